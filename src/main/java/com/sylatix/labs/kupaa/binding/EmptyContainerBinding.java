/*
 * Binds a layout whose only mapped view is its root ConstraintLayout and which has no variables or
 * observed fields. A single dirty bit records whether a bind is pending. invalidateAll sets that
 * bit and schedules a rebind, and executeBindings only clears it because there is nothing to
 * write.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyContainerBinding extends DataBindingBase {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id, so
     * mapBindings returns only the root.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayout = null;

    private static final SparseIntArray emptyViewIds = null;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    private long dirtyFlags = -1L;

    public EmptyContainerBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayout, emptyViewIds));
    }
    private EmptyContainerBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields, because nothing is observed and onFieldChange never fires.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock keeps hasPendingBindings consistent with a
        // concurrent invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
