/*
 * Holds typed handles for a fee detail screen built on ViewDataBinding, plus a slot for its
 * FeeViewModel; rebinding and the view model setter are left to a subclass. The subclass
 * constructor passes in every view, and the included toolbar binding is linked as a contained
 * binding, so the views are fixed for the life of the object.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;

abstract public class FeeDetailBinding extends ViewDataBinding{
    /**
     * Protected so that a subclass's setViewModel can store it; nothing here assigns it, so it
     * stays null until a subclass does.
     */
    protected FeeViewModel viewModel;
    public final Button cancelButton;
    public final Button submitButton;
    public final EditText amountInput;
    public final EditText noteInput;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView totalView;
    public final LinearLayout detailsLayout;
    public final TextView feeNameView;
    public final TextView feeAmountView;
    public final LinearLayout actionsLayout;
    public final AppCompatSpinner categorySpinner;
    public final AbstractProfileBinding toolbarBinding;
    public final TextView statusView;

    /**
     * The first three arguments go straight to ViewDataBinding. The views are then stored in
     * order: button is cancel, button2 is submit, editText is amount, editText2 is note, and so
     * on. The first LinearLayout argument has no field here.
     */
    protected FeeDetailBinding(Object obj, View view, int i, LinearLayout linearLayout, Button button, Button button2, EditText editText, EditText editText2, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4, TextView textView5, LinearLayout linearLayout3, AppCompatSpinner appCompatSpinner, AbstractProfileBinding abstractProfileBinding, TextView textView6) {
        super(obj, view, i);
        this.cancelButton = button;
        this.submitButton = button2;
        this.amountInput = editText;
        this.noteInput = editText2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.totalView = textView3;
        this.detailsLayout = linearLayout2;
        this.feeNameView = textView4;
        this.feeAmountView = textView5;
        this.actionsLayout = linearLayout3;
        this.categorySpinner = appCompatSpinner;
        this.toolbarBinding = abstractProfileBinding;
        // Marks the toolbar binding as contained in this one, so its pending bindings run when
        // this binding executes its own.
        setContainedBinding(abstractProfileBinding);
        this.statusView = textView6;
    }
    /**
     * Abstract, so each concrete binding decides how a new view model is stored and rebound; the
     * annotation allows null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable FeeViewModel viewModel);
}
