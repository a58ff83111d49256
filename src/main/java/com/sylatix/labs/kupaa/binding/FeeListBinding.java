/*
 * Declares the views a fee list layout exposes, a RecyclerView and a message TextView, and leaves
 * accepting a ClassStreamsViewModel to a concrete subclass.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamsViewModel;

public abstract class FeeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageView;

    /**
     * The local field count tells the base class how many observables a subclass may register; the
     * views arrive already located by that subclass.
     */
    protected FeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerView recyclerView, FrameLayout errorView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }

    /**
     * A concrete binding stores the model and decides which views it updates.
     */
    public abstract void setViewModel(@Nullable ClassStreamsViewModel viewModel);
}
