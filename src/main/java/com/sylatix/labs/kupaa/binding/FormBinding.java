/*
 * Abstract base for transaction form bindings; it holds the form's views and the
 * TransactionViewModel they show. The view references are final public fields, set once by the
 * constructor. CashOutBinding builds it from its mapped view array and implements setFormModel to
 * mark its bindings dirty.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.labs.kupaa.savings.viewmodel.TransactionViewModel;

public abstract class FormBinding extends ViewDataBinding {

    public final EditText amountInput;
    public final TextInputLayout amountLayout;
    public final Button submitButton;
    public final EditText descriptionInput;
    public final Toolbar toolbar;
    public final TextInputLayout descriptionLayout;
    /**
     * Null until setFormModel is called; CashOutBinding's inverse listeners check it for null
     * before writing typed text.
     */
    protected TransactionViewModel formModel;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          EditText amountInput,
                          TextInputLayout amountLayout,
                          Button submitButton,
                          EditText descriptionInput,
                          ConstraintLayout formContainer,
                          Toolbar toolbar,
                          TextInputLayout descriptionLayout) {
        // _localFieldCount sets how many observable slots ViewDataBinding reserves; CashOutBinding
        // passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.toolbar = toolbar;
        this.descriptionLayout = descriptionLayout;
    }

    /**
     * CashOutBinding's version stores the model, which may be null, and schedules a rebind.
     */
    public abstract void setFormModel(@Nullable TransactionViewModel formModel);
}
