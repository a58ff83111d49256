/*
 * Keeps the root RelativeLayout of a tabbed layout as a public field and requires concrete
 * subclasses to accept a StudentViewModel2.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;

public abstract class FeeTabsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The concrete subclass supplies the located views and its count of observable slots, which go
     * on to the base binding.
     */
    protected FeeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RelativeLayout root, ViewPager viewPager, TabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public abstract void setViewModel(@Nullable StudentViewModel2 viewModel);
}
