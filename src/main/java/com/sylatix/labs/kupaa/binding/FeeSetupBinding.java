/*
 * Base type for a fee setup screen. It holds two buttons and three text views located by a
 * concrete subclass, plus the bindable view model that the subclass's setViewModel stores and
 * executeBindings reads to fill the texts.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModel;

public abstract class FeeSetupBinding extends ViewDataBinding {
    @NonNull
    public final Button adjustButton;
    @NonNull
    public final Button waiveButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailsView;
    /**
     * Protected so the concrete binding can assign it in setViewModel and read it during binding.
     */
    @Bindable
    protected ClassFeeViewModel viewModel;

    protected FeeSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button adjustButton,
                              Button waiveButton, LinearLayout showData, TextView titleView,
                              TextView subtitleView, TextView detailsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustButton = adjustButton;
        this.waiveButton = waiveButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailsView = detailsView;
    }

    /**
     * Implementations store the model, mark their bindings dirty and request a rebind, as
     * ConfirmFeesBinding does.
     */
    public abstract void setViewModel(@Nullable ClassFeeViewModel viewModel);
}
