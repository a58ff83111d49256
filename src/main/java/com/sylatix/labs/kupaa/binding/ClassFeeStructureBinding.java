/*
 * Keeps the six views of a fee row as public final fields that callers reach directly, fixed at
 * construction, next to a protected classFeeStructure slot; the local field count is passed
 * straight to ViewDataBinding.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;

/**
 * Abstract base holding the fee row views. A subclass passes the views in and binds
 * classFeeStructure to them.
 */
public abstract class ClassFeeStructureBinding extends ViewDataBinding  {

    public final Button editButton;
    public final TextView feeLabel;
    public final Button actionButton;
    public final TextView amountView;
    public final TextView dueDateView;
    public final TextView statusView;
    /**
     * This class never reads it; an implementation of setClassFeeStructure is what stores a value
     * here.
     */
    protected ClassFeeStructure classFeeStructure;

    /**
     * _localFieldCount sets how many observable registration slots the base class keeps for the
     * subclass.
     */
    protected ClassFeeStructureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button editButton, TextView feeLabel, Button actionButton, TextView amountView, TextView dueDateView
        , TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.feeLabel = feeLabel;
        this.actionButton = actionButton;
        this.amountView = amountView;
        this.dueDateView = dueDateView;
        this.statusView = statusView;
    }
    public abstract void setClassFeeStructure(ClassFeeStructure classFeeStructure);
}
