/*
 * Binds a list layout that has no data variables. It locates the root LinearLayout, the empty_view
 * view and the student ListView and hands them to AbstractStudentListBinding. Its dirty state is a
 * single bit: invalidateAll sets it and executeBindings clears it without pushing any values.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class StudentListBinding2 extends AbstractStudentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // empty_view fills slot 1 and lstStudents fills slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.lstStudents, 2);

    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public StudentListBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StudentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The empty_view in slot 1 is cast to TextView and becomes titleText, and slot 2 must be a
        // ListView. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (ListView) bindings[2]);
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
            // The flag is cleared under the same lock as invalidateAll, so hasPendingBindings
            // returns false after each pass.
            mDirtyFlags = 0;
        }
    }
}
