package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.ClassStream;

public abstract class ClassLevelItemBinding extends ViewDataBinding {
    protected ClassStream mItem;

    protected ClassLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.nameText = nameText;
    }

    /**
     * In ClassLevelListViewBinding, a null item binds null text to nameText on the next pass.
     */
    public abstract void setItem(ClassStream item);

    public final TextView nameText;
}
