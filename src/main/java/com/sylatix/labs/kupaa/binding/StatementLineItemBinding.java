/*
 * Base binding for one statement row. It holds the row container, four text views and the
 * StatementLineItem being shown as fields, and leaves setItem to subclasses. The constructor only
 * passes the binding component, root and local field count to ViewDataBinding and stores the
 * views.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.transients.StatementLineItem;

public abstract class StatementLineItemBinding extends ViewDataBinding {
    protected StatementLineItem item;
    public final LinearLayout container;
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView invoiceAmountView;
    public final TextView paymentAmountView;

    /**
     * Arguments are stored by position: the amount text becomes invoiceAmountView and the balance
     * text becomes paymentAmountView, even though the names differ.
     */
    protected StatementLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
                                 TextView dateText,
                                 TextView descriptionText,
                                 TextView amountText,
                                 TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dateView = dateText;
        this.descriptionView = descriptionText;
        this.invoiceAmountView = amountText;
        this.paymentAmountView = balanceText;
    }

    public abstract void setItem(StatementLineItem item);
}
