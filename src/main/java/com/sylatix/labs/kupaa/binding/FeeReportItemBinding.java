/*
 * Base binding for a fee report row with three text views. The inflate helpers create it from
 * fee_report_item through the library, which picks the concrete binding class.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

abstract public class FeeReportItemBinding extends ViewDataBinding {

    public final TextView balanceView;
    public final TextView levelView;
    public final TextView nameView;

    /**
     * textView becomes the balance, textView2 the class level and textView3 the name, in the order
     * subclasses pass them.
     */
    protected FeeReportItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.balanceView = textView;
        this.levelView = textView2;
        this.nameView = textView3;
    }

    public static FeeReportItemBinding inflate(LayoutInflater layoutInflater) {
        // Uses whatever DataBindingUtil holds as the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeReportItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // to a container itself.
        return (FeeReportItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fee_report_item, null, false, obj);
    }
}
