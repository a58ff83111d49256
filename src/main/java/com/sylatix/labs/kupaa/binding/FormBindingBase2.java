/*
 * Declares a form binding that keeps public references to a submit button, a header text, amount
 * and monetary inputs, a currency spinner and the amount input layout. It also declares mViewModel
 * and leaves setViewModel, for a SchoolLiquidationViewModel, to subclasses.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.labs.kupaa.viewmodel3.SchoolLiquidationViewModel;
import com.sylatix.labs.kupaa.views.custom.EditMonetaryText;

public abstract class FormBindingBase2 extends ViewDataBinding {
    // variables
     protected SchoolLiquidationViewModel mViewModel;
    public final Button submitButton;
    public final TextView headerText;
    public final EditText amountInput;
    public final EditMonetaryText monetaryInput;
    public final AppCompatSpinner currencySpinner;
    public final TextInputLayout amountLayout;

    protected FormBindingBase2(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , EditText amountInput
        , TextInputLayout amountLayout
        , LinearLayout detailsLayout
        , AppCompatSpinner currencySpinner
        , TextView subtitleText
        , TextView headerText
        , EditMonetaryText monetaryInput
        ) {
        // Passes the binding component, root view and local field count to ViewDataBinding, then
        // assigns the view fields from the matching parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;

        this.currencySpinner = currencySpinner;
        this.headerText = headerText;

        this.monetaryInput = monetaryInput;
    }

    /**
     * Each subclass decides how the view model is stored and when views rebind.
     */
    public abstract void setViewModel(SchoolLiquidationViewModel viewModel);
}
