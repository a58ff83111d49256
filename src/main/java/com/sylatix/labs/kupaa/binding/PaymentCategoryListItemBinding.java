/*
 * Shows a PaymentCategory's category type and name in a card list row. setCategory, or setVariable
 * with id 9, stores the category in mPaymentCategory, marks 0x1 and requests a rebind;
 * executeBindings then reads both getters and writes the two text views. Nothing is observed, so
 * changes inside the same PaymentCategory show up only after it is set again or the binding is
 * invalidated.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.PaymentCategory;

public class PaymentCategoryListItemBinding extends PaymentCategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card, inner container and details layouts are found by id in slots 3–5. Slots 0–2
        // come from binding tags on the root and the two text views, for a 6-slot array.
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.inner_container, 4);
        sViewsWithIds.put(R.id.card_details, 5);
    }
    private final LinearLayout rootLayout;

    public PaymentCategoryListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentCategoryListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryTypeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets 0x2, which passes the 0x3 check, so the first pass writes
                // both texts even before a category arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the category's variable id in this layout; any other id returns false and is not
        // applied.
        if (9 == variableId) {
            setCategory((PaymentCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(PaymentCategory PaymentCategory) {
        this.mPaymentCategory = PaymentCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 9 before scheduling the rebind that applies it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentCategoryCategoryType = null;
        com.sylatix.labs.kupaa.model.PaymentCategory paymentCategory = mPaymentCategory;
        String paymentCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both getters are read only for a non-null category. For example,
                // setCategory(null) leaves both strings null, and both text views are set from
                // null on this pass.
                if (paymentCategory != null) {
                    // read paymentCategory.categoryType
                    paymentCategoryCategoryType = paymentCategory.getCategoryType();
                    // read paymentCategory.name
                    paymentCategoryName = paymentCategory.getName();
                }
        }
        // The same 0x3 mask means a new category or a full rebind always rewrites both texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.categoryTypeText, paymentCategoryCategoryType);
            TextViewBindingAdapter.setText(this.nameText, paymentCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentCategory
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
