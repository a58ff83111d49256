/*
 * Exposes a panel layout and its action button as public fields, and keeps a bindable
 * ChangePasswordViewModel that a concrete subclass sets and binds.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.login.ChangePasswordViewModel;

public abstract class FeeSummaryPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final Button actionButton;
    /**
     * Protected so the concrete binding can store it in setViewModel and read it when binding.
     */
    @Bindable
    protected ChangePasswordViewModel viewModel;

    protected FeeSummaryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout panel, Button actionButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
