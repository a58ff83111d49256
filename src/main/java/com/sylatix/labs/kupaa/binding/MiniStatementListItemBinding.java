/*
 * Wraps one row of the savings statement list. The constructor maps six views, hands the five text
 * views to the superclass and keeps the root. Binding does nothing but clear a single flag bit.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

/**
 * Savings statement row binding with no variables. The five text views are mapped by id and the
 * adapter fills them; binding only clears the flags.
 */
public class MiniStatementListItemBinding extends SavingStatementItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        // Ids map to slots 1 to 5, which the constructor passes to the superclass in order:
        // transaction id, created, info, credit, debit.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTransactionId, 1);
        sViewsWithIds.put(R.id.tvCreated, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.tvCredit, 4);
        sViewsWithIds.put(R.id.tvDebit, 5);
    }

    public MiniStatementListItemBinding(DataBindingComponent a0, View view) {
        // Six slots: 0 is the root LinearLayout and 1 to 5 the texts.
        this(a0, view, ViewDataBinding.mapBindings(a0, view, 6, sIncludes, sViewsWithIds));
    }

    private MiniStatementListItemBinding(DataBindingComponent a0, View view, Object[] objects) {
        // Zero local fields, because no observable is ever registered.
        super(a0, view, 0, (TextView) objects[1], (TextView) objects[2], (TextView) objects[3],
                (TextView) objects[4], (TextView) objects[5]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with bit 1, which keeps hasPendingBindings true
            // until executeBindings runs.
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
        // Every id, unknown ones included, is reported as set while nothing is stored.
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
            mDirtyFlags = 0L;
        }
    }
}
