/*
 * Fills FeeReportItemBinding's three text views from a row layout that has no variables.
 * mapBindings finds the root and three views by id, and the private constructor passes them to the
 * parent so balanceView, levelView and nameView point at tvBalance, tvClassLevel and
 * tvStudentName. invalidateAll sets one bit, which executeBindings clears without writing any
 * view.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class StudentBalanceItemBinding extends FeeReportItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3, and slot 0 is the root, hence four slots in mapBindings.
        sViewsWithIds.put(R.id.tvStudentName, 1);
        sViewsWithIds.put(R.id.tvClassLevel, 2);
        sViewsWithIds.put(R.id.tvBalance, 3);
    }

    public StudentBalanceItemBinding(DataBindingComponent a0, View view) {
        this(a0, view, ViewDataBinding.mapBindings(a0, view, 4, sIncludes, sViewsWithIds));
    }

    private StudentBalanceItemBinding(DataBindingComponent a0, View view, Object[] objects) {
        // The order follows FeeReportItemBinding's constructor: objects[3] (tvBalance) becomes
        // balanceView, objects[2] (tvClassLevel) levelView and objects[1] (tvStudentName)
        // nameView.
        super(a0, view, 0, (TextView) objects[3], (TextView) objects[2], (TextView) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the root's binding tag; views found by id carry none.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // A single bit is enough, since no variable or observable can dirty part of the row.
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
        boolean variableSet = true;
        // Reports any variable id as set and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observable change reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {

            // There are no views to write; clearing the flags ends the pending state.
            mDirtyFlags = 0L;
        }
    }

}
