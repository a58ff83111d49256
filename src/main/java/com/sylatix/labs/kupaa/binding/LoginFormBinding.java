/*
 * Abstract binding for an AgentViewModel form. It keeps typed handles to the inputs, their error
 * layouts, the toolbar and the button, plus a view model slot. LoginFormBindingImpl fills that
 * slot through setViewModel and reads it when it rebinds or writes edits back.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

abstract public class LoginFormBinding extends ViewDataBinding {

    public final EditText idField;
    public final TextInputLayout idLayout;
    public final EditText usernameField;
    public final EditText passwordField;
    public final Button registerButton;
    public final Toolbar toolbar;
    public final TextInputLayout passwordLayout;
    /**
     * Written only through setViewModel in the subclass; the input listeners and executeBindings
     * there read it, and it may be null.
     */
    protected com.sylatix.labs.kupaa.savings.viewmodel.AgentViewModel viewModel;

    public abstract void setViewModel(@androidx.annotation.Nullable com.sylatix.labs.kupaa.savings.viewmodel.AgentViewModel viewModel);

    /**
     * Parameters arrive in the order the subclass reads them from the mapBindings array; the
     * trailing TextView has no field here.
     */
    protected LoginFormBinding(Object obj, View view, int i, EditText editText, TextInputLayout textInputLayout, EditText editText2, EditText editText3, Button button, Toolbar toolbar, TextInputLayout textInputLayout2, TextView textView) {
        super(obj, view, i);
        this.idField = editText;
        this.idLayout = textInputLayout;
        this.usernameField = editText2;
        this.passwordField = editText3;
        this.registerButton = button;
        this.toolbar = toolbar;
        this.passwordLayout = textInputLayout2;
    }
}
