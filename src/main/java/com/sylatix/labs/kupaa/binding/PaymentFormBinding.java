/*
 * Base for a binding of a form backed by a StudentFormViewModel2. It holds public final references
 * to two buttons, six EditTexts, eight RadioButtons, three RadioGroups and two spinners, and a
 * viewModel field for subclasses. Views arrive as constructor arguments in a fixed order and are
 * stored once; reading and writing the model is left to the concrete subclass.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel2;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final EditText birthdayInput;
    public final EditText fifthEditText;
    public final EditText sixthEditText;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final RadioButton fourthRadioButton;
    public final RadioButton fifthRadioButton;
    public final RadioGroup religionGroup;
    public final RadioGroup genderGroup;
    public final RadioGroup studentTypeGroup;
    public final RadioButton sixthRadioButton;
    public final RadioButton seventhRadioButton;
    public final RadioButton eighthRadioButton;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;

    /**
     * Nothing in this class assigns viewModel; it is left to the subclass's setViewModel.
     */
    protected StudentFormViewModel2 viewModel;

    protected PaymentFormBinding(Object bindingComponent, View root, int localFieldCount,
                          Button submitButton, Button cancelButton, EditText firstEditText,
                          EditText secondEditText, EditText thirdEditText, EditText fourthEditText,
                          EditText fifthEditText, EditText sixthEditText, LinearLayout elementContainer,
                          RadioButton firstRadioButton, RadioButton secondRadioButton,
                          RadioButton thirdRadioButton, RadioButton fourthRadioButton,
                          RadioButton fifthRadioButton, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup,
                          RadioGroup thirdRadioGroup, RadioButton sixthRadioButton,
                          RadioButton seventhRadioButton, RadioButton eighthRadioButton, AppCompatSpinner firstSpinner,
                          AppCompatSpinner secondSpinner) {
        // localFieldCount sets how many observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        // Several fields take other names than their parameters: submitButton becomes
        // confirmButton, fourthEditText becomes birthdayInput, and the three RadioGroups become
        // religionGroup, genderGroup and studentTypeGroup in that order. A subclass must therefore
        // pass views in exactly this parameter order.
        this.confirmButton = submitButton;
        this.cancelButton = cancelButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.birthdayInput = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        this.fifthRadioButton = fifthRadioButton;
        this.religionGroup = firstRadioGroup;
        this.genderGroup = secondRadioGroup;
        this.studentTypeGroup = thirdRadioGroup;
        this.sixthRadioButton = sixthRadioButton;
        this.seventhRadioButton = seventhRadioButton;
        this.eighthRadioButton = eighthRadioButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    /**
     * Abstract, so each concrete binding decides how a new StudentFormViewModel2 reaches viewModel
     * and the views.
     */
    public abstract void setViewModel(StudentFormViewModel2 viewModel);
}
