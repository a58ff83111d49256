/*
 * Abstract data-binding base for a guardian form. The constructor stores, once, the submit and
 * cancel buttons, a name input, three more text inputs, a PhoneInputLayout and a country spinner.
 * A subclass implements setModel to bind a GuardianViewModel kept in model.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.GuardianViewModel;
import com.sylatix.labs.kupaa.views.custom.PhoneInputLayout;

public abstract class PaymentFormBinding3 extends ViewDataBinding {
    public final Button cancelButton;
    public final EditText firstInput;
    public final AppCompatSpinner countrySpinner;
    protected GuardianViewModel model;
    public final EditText nameInput;
    public final PhoneInputLayout phoneLayout;
    public final EditText secondInput;
    public final Button submitButton;
    public final EditText thirdInput;

    public abstract void setModel(GuardianViewModel guardianViewModel);

    /**
     * The parameter order differs from the field order, and a subclass must pass views in exactly
     * this order: swapping two EditText arguments would still compile.
     */
    protected PaymentFormBinding3(Object bindingComponent, View root, int localFieldCount, Button submitButton, Button cancelButton, EditText nameInput, PhoneInputLayout phoneLayout, EditText firstInput, EditText secondInput, EditText thirdInput, AppCompatSpinner countrySpinner) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.phoneLayout = phoneLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.countrySpinner = countrySpinner;
    }
}
