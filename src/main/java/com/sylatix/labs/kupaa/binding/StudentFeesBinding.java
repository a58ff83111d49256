package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;

/**
 * Base binding for one fee row (student_fees_view): the fee name, its amount and the remove
 * button. The subclass fills the texts from the item.
 */
public abstract class StudentFeesBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView amountView;
    public final Button removeButton;
    @Bindable
    protected ClassFeeStructureItem mItem;

    protected StudentFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView nameView, TextView amountView, Button removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.amountView = amountView;
        this.removeButton = removeButton;
    }

    public abstract void setItem(@Nullable ClassFeeStructureItem item);
}
