package com.sylatix.labs.kupaa.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base without views or variables of its own.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    /**
     * localFieldCount sets how many observable slots the binding can register.
     */
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
