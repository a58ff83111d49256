/*
 * Abstract binding base for a form. It exposes a submit button, name and email fields, a name
 * input layout, two password fields and a toolbar as public final references. Binding a
 * StudentViewModel is left to subclasses through setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.labs.kupaa.savings.viewmodel.StudentViewModel;

public abstract class FormBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final TextInputLayout nameLayout;
    public final EditText emailField;
    public final EditText nameField;
    public final EditText passwordField;
    public final EditText confirmField;
    public final Toolbar toolbar;
    protected StudentViewModel viewModel;

    /**
     * Argument order matters: the first EditText becomes nameField and the next EditText becomes
     * emailField. i is passed on to ViewDataBinding as the count of observable fields the subclass
     * tracks.
     */
    protected FormBindingBase(Object obj, View view, int i, EditText edittext, TextInputLayout textInputLayout, EditText editText, EditText passwordField, EditText confirmField, Button button, Toolbar toolbar, TextView viewType, TextView viewAdmissionNumber, TextView viewParent) {
        super(obj, view, i);
        this.nameField = edittext;
        this.nameLayout = textInputLayout;
        this.emailField = editText;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.submitButton = button;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StudentViewModel viewmodel);
}
