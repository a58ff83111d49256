/*
 * Abstract data-binding base for a header item: it keeps the container and title view assigned
 * once in the constructor, and a subclass implements setItem to bind a BalanceViewModel held in
 * model.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.presentation.student.BalanceViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected BalanceViewModel model;
    public final TextView titleView;

    public abstract void setItem(BalanceViewModel balanceViewModel);

    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }
}
