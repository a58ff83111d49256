/*
 * Wraps the student detail layout. The constructor maps three views, passes them to the superclass
 * as root, pager and tabs, and schedules a binding pass that only clears mDirtyFlags.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;

/**
 * This binding has no bound expressions. The pager and the tabs are found by id, and the view
 * model is accepted but never stored.
 */
public class FragmentStudentDetailBinding extends FeeTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        // Slot 1 is the TabLayout and slot 2 the ViewPager; the super call passes them in reverse
        // order, pager first.
        sViewsWithIds.put(R.id.pager, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentStudentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentStudentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is bound.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ViewPager) bindings[2], (TabLayout) bindings[1]);
        // this.root is the superclass field, not the root parameter that setRootTag receives next.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit this binding uses.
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
        // Id 9 goes to setViewModel, which ignores the model; other ids return false, so the
        // caller sees they were not taken.
        if (9 == variableId) {
            setViewModel((StudentViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudentViewModel2 viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
