/*
 * Binds a search layout made of a mobile-number AutoCompleteTextView, a search Button and a
 * RecyclerView inside a root RelativeLayout, and passes them to CaretakerFragmentBinding. It
 * accepts a StudentViewModel2 under variable id 9. Its dirty state is tracked in mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it without pushing any values.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;

public class TeacherSearchBinding extends CaretakerFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // actvMobileNumber fills slot 1, btnSearch slot 2 and recycler_view slot 3; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.actvMobileNumber, 1);
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);

    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TeacherSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TeacherSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 0 observable slots are reserved. Slots 1 to 3 are cast to AutoCompleteTextView, Button
        // and RecyclerView in that order, so a layout with other types fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[1],
                (Button) bindings[2], (RecyclerView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2. Any nonzero value keeps hasPendingBindings true until executeBindings
            // zeroes it.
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
        // Id 9 is the only variable accepted. The value is cast to StudentViewModel2, so another
        // type throws ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setViewModel((StudentViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StudentViewModel2 viewModel) {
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
