/*
 * Wraps the class list layout. The constructor maps four views, passes three of them to the
 * superclass and keeps the root. It then requests one binding pass, which only clears the dirty
 * flag.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamsViewModel;

/**
 * This binding has no bound expressions. The list, the error frame and the message text are found
 * by id, and the view model is accepted but never stored.
 */
public class FragmentClassListBinding extends FeeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the superclass as the RecyclerView, FrameLayout and TextView, in that
        // order; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.text_message_view, 3);
    }
    private final RelativeLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentClassListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit used; any non-zero value keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is routed to setViewModel, where the model is dropped, and any other id returns
        // false; a value that is not a ClassStreamsViewModel fails the cast.
        if (9 == variableId) {
            setViewModel((ClassStreamsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassStreamsViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
