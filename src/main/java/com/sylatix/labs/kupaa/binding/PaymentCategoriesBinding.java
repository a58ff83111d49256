/*
 * Binding for a screen whose root is a CoordinatorLayout holding a message text, a frame and a
 * RecyclerView; mapBindings finds these views and hands them to the RecyclerListBinding base.
 * setVariable accepts a PaymentCategoryListViewModel under id 9, but setViewModel keeps nothing
 * and executeBindings writes no view. Because of this, the dirty flags only record whether a pass
 * is pending.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel3.PaymentCategoryListViewModel;

public class PaymentCategoriesBinding extends RecyclerListBinding {
    private long dirtyFlags = -1;
    private final CoordinatorLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.text_message_view, 1);
        VIEW_IDS.put(R.id.frameLayout, 2);
        VIEW_IDS.put(R.id.rvPaymentCategories, 3);
    }

    public PaymentCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3, matching VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private PaymentCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 2 so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 9 return false, telling the caller the variable was not taken.
        if (9 == variableId) {
            setViewModel((PaymentCategoryListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldChangeBit) {
        return false;
    }

    @Override
    public void setViewModel(PaymentCategoryListViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 under the same lock as invalidateAll ends the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }
}
