/*
 * Binds a list layout that has no data variables. It locates the root RelativeLayout, a
 * RecyclerView and an empty-state TextView and hands them to ClassFeeListBinding. Its dirty state
 * is a single bit: invalidateAll sets it and executeBindings clears it without pushing any values.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;

public class ClassTermFeeBinding extends ClassFeeListBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The class_termfee_list view fills slot 1 and the empty_view view fills slot 2; slot 0 of
        // the bindings array is the root.
        sViewsWithIds.put(R.id.class_termfee_list, 1);
        sViewsWithIds.put(R.id.empty_view, 2);

    }

    private long mDirtyFlags = -1L;

    public ClassTermFeeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClassTermFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 0 observable slots are reserved. Slot 1 is cast to RecyclerView, slot 2 to TextView and
        // slot 0 to RelativeLayout, so a layout whose views have other types fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (TextView) bindings[2], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves a pending bind, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses, so
            // hasPendingBindings reports false after each pass until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
