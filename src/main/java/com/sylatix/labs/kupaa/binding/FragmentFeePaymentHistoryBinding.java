/*
 * Base for the fee payment history screen: holds the PaymentViewModel, the payment RecyclerView
 * and the included student info panel binding, and leaves setViewModel to the concrete binding.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.presentation.student.PaymentViewModel;

public abstract class FragmentFeePaymentHistoryBinding extends ViewDataBinding {
    protected PaymentViewModel mViewModel;

    protected FragmentFeePaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView paymentList, AbstractProfileBinding studentInfoPanel) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = paymentList;
        this.studentInfoPanel = studentInfoPanel;
        // Marks the panel as contained in this binding, so the panel's pending work is run from
        // this binding's passes rather than on its own.
        setContainedBinding(this.studentInfoPanel);
    }

    public abstract void setViewModel(PaymentViewModel item);

    public final RecyclerView recyclerView;
    public final AbstractProfileBinding studentInfoPanel;
}
