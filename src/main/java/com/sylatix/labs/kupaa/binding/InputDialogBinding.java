/*
 * Abstract data-binding base for a login input dialog: the constructor stores the four views once,
 * and a subclass implements setItem to bind a LoginViewModel kept in model.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.login.LoginViewModel;

public abstract class InputDialogBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout container;
    public final View divider;
    public final EditText inputField;
    protected LoginViewModel model;

    public abstract void setItem(LoginViewModel loginViewModel);

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observables the subclass
     * may register.
     */
    protected InputDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, Button actionButton, View divider, EditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.divider = divider;
        this.inputField = inputField;
    }
}
