/*
 * Maps a student card row: the root layout plus seven views found by id, handed to the base
 * constructor in its parameter order. There are no variables or observed fields, so binding only
 * clears the dirty bits, and nothing in this binding writes the texts or the image.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class StudentItemViewBinding extends AbstractStudentItemViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill slots 1–7 and slot 0 is the tagged root, so mapBindings is asked for 8
        // slots; adding a view means growing that count to match.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.inner_container, 2);
        sViewsWithIds.put(R.id.image_student, 3);
        sViewsWithIds.put(R.id.card_details, 4);
        sViewsWithIds.put(R.id.text_student_name, 5);
        sViewsWithIds.put(R.id.text_class_stream, 6);
        sViewsWithIds.put(R.id.text_outstanding_balance, 7);
    }
    private final LinearLayout rootLayout;

    public StudentItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudentItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers: details (4),
        // card (1), image (3), inner container (2), class stream text (6), balance text (7) and
        // name text (5).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (rebind all) is the only mapped bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole bind, since no view here depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
