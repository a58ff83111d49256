/*
 * Declares the base binding for a payment editing form. It holds save and cancel buttons, a
 * monetary amount input, a note field, six radio buttons, four spinners and a protected
 * PaymentViewModel slot, and subclasses must implement setViewModel. The constructor forwards the
 * component, root and int to ViewDataBinding and then stores the views in public final fields.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.viewmodel.PaymentViewModel;
import com.sylatix.labs.kupaa.views.custom.EditMonetaryText;
import com.sylatix.labs.kupaa.views.custom.MultiLineRadioGroup;

public abstract class AbstractEditPaymentBinding extends ViewDataBinding {

    public abstract void setViewModel(PaymentViewModel vm);

    public final Button saveButton;
    public final Button cancelButton;
    public final EditMonetaryText amountInput;
    public final EditText noteInput;
    public final RadioButton radioOption1;
    public final RadioButton radioOption2;
    public final RadioButton radioOption3;
    public final RadioButton radioOption4;
    public final RadioButton radioOption5;
    public final RadioButton radioOption6;
    /**
     * These spinners, like every view field here, are final and assigned only in the constructor,
     * so subclasses and callers read them but never replace them.
     */
    public final AppCompatSpinner categorySpinner;
    public final AppCompatSpinner monthSpinner;
    public final AppCompatSpinner yearSpinner;
    public final AppCompatSpinner statusSpinner;

    protected PaymentViewModel viewModel;

    /**
     * The radio buttons keep their argument order, option1 to option6. The spinners are assigned
     * in the order category, month, year, status, so a subclass must pass its views in that
     * sequence.
     */
    protected AbstractEditPaymentBinding(Object o, View root, int i, Button sButton, Button cButton, LinearLayout layout, EditMonetaryText amount,
                                          EditText note, RadioButton option1, RadioButton option2, RadioButton option3,
                                          RadioButton option4, RadioButton option5, RadioButton option6,
                                          MultiLineRadioGroup multiLine1, MultiLineRadioGroup multiLine2,
                                          AppCompatSpinner category, AppCompatSpinner month, AppCompatSpinner year,AppCompatSpinner status) {
        super(o, root, i);
        this.saveButton = sButton;
        this.cancelButton = cButton;
        this.amountInput = amount;
        this.noteInput = note;
        this.radioOption1 = option1;
        this.radioOption2 = option2;
        this.radioOption3 = option3;
        this.radioOption4 = option4;
        this.radioOption5 = option5;
        this.radioOption6 = option6;
        this.categorySpinner = category;
        this.monthSpinner = month;
        this.yearSpinner = year;
        this.statusSpinner = status;

    }
}
