/*
 * Abstract binding for a fee dashboard layout backed by a FeeViewModel. It holds final references
 * to the layout's buttons, inputs, labels and containers, plus an included header binding, and
 * leaves setViewModel to the concrete subclass.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;

public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can store the model in its setViewModel; it stays null until that
     * is called.
     */
    protected FeeViewModel viewModel;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final LinearLayout firstContainer;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final LinearLayout secondContainer;
    /**
     * Binding of the included header layout, typed as AbstractProfileBinding.
     */
    public final AbstractProfileBinding headerInclude;
    public final TextView footerText;

    protected DashboardBinding(Object bindingComponent, View root
        , int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.TextView titleText
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
        , android.widget.TextView thirdLabel
        , android.widget.LinearLayout firstContainer
        , android.widget.TextView fourthLabel
        , android.widget.TextView fifthLabel
        , android.widget.LinearLayout secondContainer
        , com.sylatix.labs.kupaa.binding.AbstractProfileBinding headerInclude
        , android.widget.TextView footerText
        ) {
        // localFieldCount sizes the table of observable slots that the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstContainer = firstContainer;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.secondContainer = secondContainer;
        this.headerInclude = headerInclude;
        // Making the header a contained binding routes the header's rebind requests through this
        // binding.
        setContainedBinding(headerInclude);
        this.footerText = footerText;
    }
    public abstract void setViewModel(com.sylatix.labs.kupaa.presentation.student.FeeViewModel viewModel);
}
