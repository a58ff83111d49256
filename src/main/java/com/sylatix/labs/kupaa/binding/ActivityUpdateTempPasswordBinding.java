/*
 * Keeps the change-password screen's three inputs and the view model's six observable fields in
 * step. Setting the view model, a field change or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values to the inputs. The three FieldListeners, attached as text watchers on a
 * full rebind, carry typed text the other way.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.login.ChangePasswordViewModel;

/**
 * Two-way binding of ChangePasswordViewModel's username, currentPassword and newPassword to the
 * three inputs, and one-way binding of their error fields to the inputs' errors. Dirty bits: 0x1
 * username, 0x2 usernameError, 0x4 currentPassword, 0x8 currentPasswordError, 0x10 newPassword,
 * 0x20 newPasswordError, 0x40 view model replaced, 0x80 full rebind.
 */
public class ActivityUpdateTempPasswordBinding extends FeeSummaryPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: slot 4 becomes the button and slot 5 the toolbar view passed
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_password, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
    }
    private final EditText usernameInput;
    private final EditText currentPasswordInput;
    private final EditText newPasswordInput;
    private final InverseBindingListener usernameListener = new FieldListener(0);
    private final InverseBindingListener currentPasswordListener = new FieldListener(1);
    private final InverseBindingListener newPasswordListener = new FieldListener(2);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the typed text of one input back into its view model field. Nothing is written while
     * no view model is set.
     */
    private class FieldListener implements InverseBindingListener {
        private final int input;

        FieldListener(int input) {
            this.input = input;
        }

        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = ActivityUpdateTempPasswordBinding.this.viewModel;
            if (viewModel == null) {
                return;
            }
            // Any index other than 0 or 1 selects newPassword, so the three listeners cover all
            // three inputs.
            ObservableField<String> field = input == 0 ? viewModel.username
                    : input == 1 ? viewModel.currentPassword : viewModel.newPassword;
            EditText view = input == 0 ? usernameInput : input == 1 ? currentPasswordInput : newPasswordInput;
            // When the view model's field is null nothing is written and the typed text stays only
            // in the input.
            if (field != null) {
                field.set(TextViewBindingAdapter.getTextString(view));
            }
        }
    }

    public ActivityUpdateTempPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 3 the inputs, 4 and 5 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateTempPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (LinearLayout) bindings[0], (Button) bindings[4], (View) bindings[5]);
        this.panel.setTag(null);
        this.usernameInput = (EditText) bindings[1];
        this.usernameInput.setTag(null);
        this.currentPasswordInput = (EditText) bindings[2];
        this.currentPasswordInput.setTag(null);
        this.newPasswordInput = (EditText) bindings[3];
        this.newPasswordInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already makes executeBindings re-read
            // all six fields and reattach the text watchers.
            mDirtyFlags = 0x80L;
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
        // 9 is the only variable id accepted here; a value of another type fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 makes the next pass re-read and re-register all six fields against the new
            // model, including when it is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id N is the field registered in slot N of executeBindings and owns bit 1 << N.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized (this) {
                // Example: a change on local id 3 sets 0x8, so only currentPasswordInput's error
                // is rewritten on the next pass.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = this.viewModel;
        ObservableField<?>[] fields = new ObservableField<?>[6];
        // With no view model all six slots stay null, so each input gets null text and a null
        // error and earlier registrations are dropped.
        if (viewModel != null) {
            fields[0] = viewModel.username;
            fields[1] = viewModel.usernameError;
            fields[2] = viewModel.currentPassword;
            fields[3] = viewModel.currentPasswordError;
            fields[4] = viewModel.newPassword;
            fields[5] = viewModel.newPasswordError;
        }
        EditText[] views = {usernameInput, currentPasswordInput, newPasswordInput};
        for (int i = 0; i < 6; i++) {
            // Each field is re-read on its own bit, a new view model (0x40) or a full rebind (0x80).
            if ((dirtyFlags & ((1L << i) | 0xc0L)) != 0) {
                // Registering slot i sends that field's changes to onFieldChange as local id i,
                // which owns bit 1 << i.
                updateRegistration(i, fields[i]);
                String value = fields[i] == null ? null : (String) fields[i].get();
                // Even slots are texts and odd slots errors, and i / 2 picks the input, so i = 3
                // sets the error on currentPasswordInput.
                if (i % 2 == 0) {
                    TextViewBindingAdapter.setText(views[i / 2], value);
                } else {
                    views[i / 2].setError(value);
                }
            }
        }
        // Watchers are attached only on a full rebind, which follows construction and each
        // invalidateAll, not on a new view model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(currentPasswordInput, null, null, null, currentPasswordListener);
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordListener);
        }
    }
}
