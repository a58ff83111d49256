/*
 * Declares the base binding for a form with a name input, two spinners and a submit button, plus a
 * protected CreatePaymentCategoryViewModel slot; subclasses must implement setViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.viewmodel3.CreatePaymentCategoryViewModel;

public abstract class AbstractAddStudentBinding extends ViewDataBinding {

    public abstract void setViewModel(CreatePaymentCategoryViewModel vm);

    public final Button submitButton;
    public final AppCompatSpinner levelSpinner;
    public final AppCompatSpinner teacherSpinner;
    public final EditText nameInput;
    protected CreatePaymentCategoryViewModel viewModel;

    /**
     * Forwards the component, root and int to ViewDataBinding and keeps each view as given;
     * spinner1 becomes levelSpinner and spinner becomes teacherSpinner.
     */
    protected AbstractAddStudentBinding(Object o, View root, int i, Button button, AppCompatSpinner spinner1, AppCompatSpinner spinner, EditText name) {
        super(o, root, i);
        this.submitButton = button;
        this.levelSpinner = spinner1;
        this.teacherSpinner = spinner;
        this.nameInput = name;
    }
}
