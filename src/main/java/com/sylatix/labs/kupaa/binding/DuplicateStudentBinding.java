/*
 * Binds the duplicate-student screen, a list and two buttons, without any variables or observed
 * fields. mapBindings finds four views: the LinearLayout root at slot 0, and duplicate_list,
 * new_student_button and select_student_button at slots 1 to 3, which go to StudentListBinding.
 * The only state is dirtyFlags, set by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings is true only until the first pass.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;

public class DuplicateStudentBinding extends StudentListBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    /**
     * The all-ones start value is replaced with 0x1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duplicate_list, 1);
        sViewsWithIds.put(R.id.new_student_button, 2);
        sViewsWithIds.put(R.id.select_student_button, 3);
    }

    public DuplicateStudentBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private DuplicateStudentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // 0 local fields: nothing is registered, so onFieldChange always returns false.
        super(_bindingComponent, _root, 0,
                (RecyclerView) _bindings[1],
                (Button) _bindings[2],
                (Button) _bindings[3]
        );

        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound, only the pending flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
