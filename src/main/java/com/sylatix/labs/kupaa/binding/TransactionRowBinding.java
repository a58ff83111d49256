/*
 * Abstract binding for a transaction row that exposes its root LinearLayout as container.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionRowBinding extends ViewDataBinding {

    /**
     * The root of the row, assigned from the constructor's container argument.
     */
    public final LinearLayout container;

    protected TransactionRowBinding(Object bindingComponent, View root
        , int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView txtCharge
        , android.widget.TextView txtDate
        , android.widget.TextView txtDescription
        , android.widget.TextView txtPayment
        ) {
        // localFieldCount is passed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
