/*
 * Binds a reset-password layout that declares no variables. mapBindings finds the root and six
 * views by id, and the private constructor passes them to ToolbarFormBinding. executeBindings only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;

public class ResetPasswordBinding extends ToolbarFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 6 of the array, and slot 0 is the root, which gives the seven
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar_top, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.label_invalid_message, 5);
        sViewsWithIds.put(R.id.reset_password, 6);
    }

    public ResetPasswordBinding(DataBindingComponent a0, View view) {
        this(a0, view, ViewDataBinding.mapBindings(a0, view, 7, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent a0, View view, Object[] objects) {
        // No observable slots. Slots 3 (code) and 4 (new_password) are the EditTexts, 5
        // (label_invalid_message) and 2 (toolbar_title) the TextViews, 6 (reset_password) the
        // Button, 1 (toolbar_top) the Toolbar and 0 the root container.
        super(a0, view, 0, (EditText) objects[3], (TextView) objects[5], (LinearLayout) objects[0], (EditText) objects[4], (Button) objects[6], (TextView) objects[2], (Toolbar) objects[1]);
        // Only the root carries a binding tag; views matched by id have none to clear.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // The only bit in use; it keeps hasPendingBindings true until the next
            // executeBindings.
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
        // No observables are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {

            mDirtyFlags = 0L;
        }
    }

}
