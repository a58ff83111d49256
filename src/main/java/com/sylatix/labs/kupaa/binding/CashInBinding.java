/*
 * Keeps a withdrawal amount screen in step with a WithdrawalViewModel in both directions. The view
 * model's amount and amountError fields are watched through two registration slots. A change to
 * either field, a new view model or invalidateAll sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits to decide which views to refresh. Typing in
 * amountInput runs fieldListener, which writes the text back into amount, so typed text only
 * reaches the view model once one is set.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.savings.viewmodel.WithdrawalViewModel;

public class CashInBinding extends ToolbarFormBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar, form and cash_in view ids to slots 3 to 5 of the array mapBindings fills;
     * slots 0 to 2 hold the root layout, amountLayout and amountInput, as the private constructor
     * reads them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.form, 4);
        sViewsWithIds.put(R.id.cash_in, 5);
    }

    // Writes the typed amount back into the view model
    private InverseBindingListener fieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String amount = TextViewBindingAdapter.getTextString(CashInBinding.this.amountInput);
            WithdrawalViewModel source = CashInBinding.this.viewModel;
            // With no view model, or a null amount field, the typed text is not stored anywhere.
            if (source != null) {
                ObservableField<String> target = source.amount;
                if (target != null) {
                    target.set(amount);
                }
            }
        }
    };

    /**
     * Pending work bits: 0x1 amountError changed, 0x2 amount changed, 0x4 view model replaced, 0x8
     * full rebind. The all-ones start value is replaced with 0x8 by invalidateAll in the
     * constructor.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    public CashInBinding(DataBindingComponent _bindingComponent, View _root) {
        // 6 is the size of the view array, slots 0 to 5.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private CashInBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // 2 local fields: slot 0 for amountError and slot 1 for amount, the slots used by
        // updateRegistration and onFieldChange.
        super(_bindingComponent, _root, 2,
                (EditText) _bindings[2],
                (TextInputLayout) _bindings[1],
                (Button) _bindings[5],
                (ConstraintLayout) _bindings[4],
                (Toolbar) _bindings[3]
        );

        // Clears the layout tags on these views once mapBindings has located them.
        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Starts with a full rebind, so the first executeBindings pass sets every view and also
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which setters and field callbacks write and executeBindings
        // clears.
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
        // Only variable id 9 is accepted and routed to setViewModel; any other id returns false.
        if (9 == variableId) {
            setViewModel((WithdrawalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ors the bits, which loses nothing because 0x8 is included in
            // every mask executeBindings checks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Marks the bindings dirty when an observed field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is amountError, 1 is amount.
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondFieldChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }


    // Updates the TextInputLayout
    private boolean onFirstFieldChanged(ObservableField<String> observable, int fieldId) {
        // An ObservableField reports its own changes with field id 0, so only that case marks the
        // error dirty; returning true makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    // Updates the EditText
    private boolean onSecondFieldChanged(ObservableField<String> observable, int fieldId) {
        // Same rule as above, but sets 0x2 so only the amount text is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable WithdrawalViewModel viewModel) {
        // The previous view model's fields stay registered until executeBindings moves both slots
        // to the new model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 9 is the same id setVariable routes to this method.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take a copy of the pending flags and clear them
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String secondFieldText = null;
        String firstFieldViewModelError = null;
        WithdrawalViewModel sink = this.viewModel;
        WithdrawalViewModel source = this.viewModel;
        // Example: after the user types, onSecondFieldChanged leaves dirtyFlags at 0x2; 0x2 & 0xd
        // is 0, so the error is not reread, while 0x2 & 0xe is not, so amount is reread and pushed
        // into amountInput.
        if ((0xfL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> first = null;
                // With no view model, null is registered, which drops any earlier listener on slot
                // 0 and leaves the error null, clearing the message below.
                if (sink != null) {
                    first = sink.amountError;
                }
                // Observe the field for later changes
                this.updateRegistration(0, first);
                if (first != null) {
                    firstFieldViewModelError = first.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> second = null;
                if (source != null) {
                    second = source.amount;
                }
                // As above for slot 1: a null view model clears the registration and leaves the
                // text null.
                this.updateRegistration(1, second);
                if (second != null) {
                    secondFieldText = second.get();
                }
            }
        }
        if ((0xeL & dirtyFlags) != 0) {
            // When this value came from typing, the text already matches and setText leaves the
            // view untouched, so the watcher does not fire again in a loop.
            TextViewBindingAdapter.setText(this.amountInput, secondFieldText);
        }
        // Only on the first binding pass
        if ((0x8L & dirtyFlags) != 0) {
            // fieldListener runs on every text change of amountInput; the before, on and after
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, fieldListener);
        }
        if ((0xdL & dirtyFlags) != 0) {
            // A null error clears the message on amountLayout.
            amountLayout.setError(firstFieldViewModelError);
        }

    }

}
