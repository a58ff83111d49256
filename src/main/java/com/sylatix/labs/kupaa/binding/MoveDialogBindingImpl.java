/*
 * Binds a dialog layout made of a container with cancel and move buttons, and carries no data: the
 * view model passed in is not kept and no observable is registered, so executeBindings only clears
 * the dirty flags. The constructor resolves the views by id and schedules one empty pass.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel;

public class MoveDialogBindingImpl extends ConfirmCancelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the container, slot 2 the cancel button and slot 3 the move button; slot 0
        // is the root, which makes 4 slots in all.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnMove, 3);
    }
    public MoveDialogBindingImpl(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private MoveDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable ids, so onFieldChange never has a change to report and always returns
        // false.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (LinearLayout) bindings[1]
        );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the view model variable id. The call is accepted with true even though setViewModel
        // stores nothing.
        if (9 == variableId) {
            setViewModel((StudentMoveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding ever sets; executeBindings tests no bits and simply
            // resets the flags to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(StudentMoveViewModel ViewModel) {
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
