/*
 * Holds the three views of the class fee list layout for a concrete subclass; it declares no
 * variables or setters, so nothing here binds data to them.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_class_term_fee: the fee list, the empty-list text and the root.
 */
public abstract class ClassFeeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView feeList;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * References are stored as given and never reassigned; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ClassFeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView feeList, TextView emptyView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeList = feeList;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
    }
}
