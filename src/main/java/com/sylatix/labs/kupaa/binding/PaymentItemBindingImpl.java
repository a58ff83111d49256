/*
 * Binds a payment row layout that has no variables or observable fields. It only locates the root
 * and three text views, and it keeps the dirty-flag cycle going so the runtime sees no pending
 * work after the first pass.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class PaymentItemBindingImpl extends PaymentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each text view is found by its id: date in slot 1, method in slot 2 and amount in slot
        // 3. Slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_date, 1);
        sViewsWithIds.put(R.id.payment_method, 2);
        sViewsWithIds.put(R.id.payment_amount, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public PaymentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, so the bindings array has length 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered as 3, 1, 2 to match the parent's parameter order of amount,
        // date, method.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the text views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. executeBindings just clears it, since there is nothing to
            // write.
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
