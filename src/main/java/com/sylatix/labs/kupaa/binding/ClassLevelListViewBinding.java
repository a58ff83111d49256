/*
 * Shows a ClassStream's name in a list row: setClassStream, or setVariable with id 3, stores the
 * item, marks dirty bit 0x1 and requests a rebind, and executeBindings copies the name into
 * nameText. No observables are registered, so changes inside the same ClassStream reach the view
 * only when the item is set again or the binding is invalidated.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.labs.kupaa.model.ClassStream;

/**
 * Binds a ClassStream's name to nameText. The root, nameText and the id-only menu button fill the 3
 * slots.
 */
public class ClassLevelListViewBinding extends ClassLevelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sylatix.cp.edu.kupaa.R.id.menu_button, 2);
    }
    private final LinearLayout rootLayout;

    public ClassLevelListViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassLevelListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets 0x2, which the 0x3 mask in executeBindings accepts, so
                // the first pass writes nameText even before any item is set.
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
        // 3 is the variable id this layout uses for the ClassStream; any other id is refused with
        // false, so the caller can tell it was not applied.
        if (3 == variableId) {
            setClassStream((ClassStream) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassStream(ClassStream Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 3 changed, then requests the rebind
        // that applies it.
        notifyPropertyChanged(3);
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
        java.lang.String ItemName = null;
        com.sylatix.labs.kupaa.model.ClassStream item = mItem;

        // Example: after setClassStream(null), dirty is 0x1, so the check passes, ItemName stays
        // null and nameText is set from null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    ItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
