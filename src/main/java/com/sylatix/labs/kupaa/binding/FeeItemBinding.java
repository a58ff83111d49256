/*
 * Binds a fee row layout that has no variables, so the binding only maps views and clears its
 * single dirty bit. mapBindings fills a four-slot array from the view tree. The private
 * constructor hands slots 3, 2 and 1 to the parent type and keeps slot 0 as the root, and
 * invalidateAll then schedules one empty pass.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class FeeItemBinding extends SectionHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        sIncludes = null;
        // Each id maps to the array index where mapBindings puts the matching view; index 0 is
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fees_parent_view, 1);
        sViewsWithIds.put(R.id.fee_name_text, 2);
        sViewsWithIds.put(R.id.fee_amount_text, 3);
    }

    public FeeItemBinding(DataBindingComponent a0, View view) {
        // Four is the array length: the root plus three views found by id.
        this(a0, view, ViewDataBinding.mapBindings(a0, view, 4, sIncludes, sViewsWithIds));
    }

    private FeeItemBinding(DataBindingComponent a0, View view, Object[] objects) {
        // No observable slots, since nothing is ever registered. Slot 3 (fee amount text) and slot
        // 2 (fee name text) fill the TextView parameters, and slot 1 (parent view) fills the
        // LinearLayout.
        super(a0, view, 0, (TextView) objects[3], (TextView) objects[2], (LinearLayout) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the binding tag mapBindings used to find the root; views matched by id carry no
        // such tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can get the binding back from the
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // One bit is enough because no variable or observable can mark only part of the layout
            // dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set and stores nothing.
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

            // There is nothing to write to views; clearing the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0L;
        }
    }

}
