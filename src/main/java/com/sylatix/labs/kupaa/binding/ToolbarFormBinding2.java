/*
 * Base binding for a withdrawal form with a toolbar, an amount field inside a TextInputLayout and
 * a submit button. It exposes those views as public final fields, holds the WithdrawalViewModel in
 * a protected field, and leaves setViewModel to subclasses.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.labs.kupaa.savings.viewmodel.WithdrawalViewModel;

public abstract class ToolbarFormBinding2 extends ViewDataBinding {
    protected WithdrawalViewModel viewModel;
    public final EditText amountInput;
    public final TextInputLayout amountLayout;
    public final Button submitButton;
    public final Toolbar toolbar;

    /**
     * Arguments are stored by position: inputField becomes amountInput and inputLayout becomes
     * amountLayout, so callers must keep this parameter order.
     */
    protected ToolbarFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField,
                                 TextInputLayout inputLayout,
                                 Button submitButton,
                                 ConstraintLayout inputContainer,
                                 Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = inputField;
        this.amountLayout = inputLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(WithdrawalViewModel viewModel);
}
