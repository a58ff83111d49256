/*
 * Fills one fee row from a ClassFeeStructureItem. setItem stores the item, sets the item dirty bit
 * and asks for a rebind. executeBindings later snapshots and clears the flags under the lock, then
 * writes the name and the formatted amount into the row. The constructor ends with invalidateAll,
 * so the first pass binds whatever item is set by then.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;
import com.sylatix.labs.kupaa.utils.FormatUtils;

/**
 * Binds a ClassFeeStructureItem to its fee row: the name and the formatted amount. Dirty bits:
 * 0x1 item, 0x2 full rebind.
 */
public class StudentFeesViewBinding extends StudentFeesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the remove button is found by its view id, at slot 3; mapBindings fills slots 0 to 2
     * (root, name, amount) from view tags, which the constructor clears once the fields hold those
     * views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRemove, 3);
    }
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public StudentFeesViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StudentFeesViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        this.nameView.setTag(null);
        this.amountView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so a pending item bit is dropped;
            // executeBindings treats either bit the same, so nothing is lost.
            mDirtyFlags = 0x2L;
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
        // Routes only variable id 5, the same id setItem notifies with; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (5 == variableId) {
            setItem((ClassFeeStructureItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ClassFeeStructureItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that races with this pass marks the binding
            // dirty again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ClassFeeStructureItem item = mItem;
        String itemName = null;
        String itemAmount = null;
        // For example, flags 0x1 after setItem give 0x1 & 0x3 = 1, so both texts are rewritten;
        // flags 0 skip the whole block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both texts.
            if (item != null) {
                itemName = item.getName();
                itemAmount = FormatUtils.formatAmount(item.getAmount());
            }
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.amountView, itemAmount);
        }
    }
}
