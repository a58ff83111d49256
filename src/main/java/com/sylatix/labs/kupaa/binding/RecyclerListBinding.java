/*
 * Exposes the RecyclerView of a list layout as a public final field for data binding, out of the
 * three views its constructor receives. A concrete subclass implements setViewModel for a
 * PaymentCategoryListViewModel.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.viewmodel3.PaymentCategoryListViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout loadingView, RecyclerView recyclerView, TextView messageText) {
        super(_bindingComponent,_root,_localFieldCount);
        // Only the recyclerView argument is kept, so it is the only view reachable from this
        // binding.
        this.recyclerView = recyclerView;
    }
    public final RecyclerView recyclerView;
    public abstract void setViewModel(PaymentCategoryListViewModel viewModel);
}
