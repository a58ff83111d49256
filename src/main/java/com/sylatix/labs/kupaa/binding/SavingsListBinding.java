/*
 * Binding for a layout whose only mapped views are a root LinearLayout and a ListView; it has no
 * variables and no observed fields, so its bind cycle only sets and clears one invalidation bit.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class SavingsListBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ListView takes slot 1 and the root takes slot 0, which gives the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.savings_listview, 1);
    }
    /**
     * Starts at -1 so the binding reports pending work at once; invalidateAll then sets only 0x1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public SavingsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SavingsListBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Zero observable slots, and onFieldChange accordingly reports no change for any input.
        super(bindingComponent, root, 0
                , (ListView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
