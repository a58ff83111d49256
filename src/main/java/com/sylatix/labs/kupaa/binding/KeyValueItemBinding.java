/*
 * Binds a key/value row layout that has no data variables. It locates the root LinearLayout and
 * the key and value TextViews and hands the text views to AbstractKeyValueBinding. Its dirty state
 * is a single bit: invalidateAll sets it and executeBindings clears it without pushing any values.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class KeyValueItemBinding extends AbstractKeyValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The key view fills slot 1 and the value view fills slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.key, 1);
        sViewsWithIds.put(R.id.value, 2);

    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public KeyValueItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KeyValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 0 observable slots are reserved. Slots 1 and 2 are cast to TextView, so a layout with
        // other view types there fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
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
            // The flag is cleared under the lock that invalidateAll also takes, so
            // hasPendingBindings returns false after each pass.
            mDirtyFlags = 0;
        }
    }
}
