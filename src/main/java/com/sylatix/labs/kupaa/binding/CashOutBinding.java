/*
 * Binds a cash-out form to a TransactionViewModel in both directions. Amount and narrative flow
 * into amountInput and descriptionInput, amountError and narrativeError into their
 * TextInputLayouts, and typing writes back through two inverse listeners. The four observable
 * fields sit in registration slots 0 to 3. Each field change, a new form model or invalidateAll
 * sets one bit of dirtyFlags and requests a rebind. executeBindings takes and clears those bits,
 * rereads only the fields whose mask matches and updates only the matching views.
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
import com.sylatix.labs.kupaa.savings.viewmodel.TransactionViewModel;

public class CashOutBinding extends FormBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps toolbar, form and cash_out to slots 5 to 7; slots 0 to 4 hold the root layout,
     * amountLayout, amountInput, descriptionLayout and descriptionInput, as the private
     * constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    // Writes the typed amount back into the view model
    private InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String amount = TextViewBindingAdapter.getTextString(CashOutBinding.this.amountInput);
            TransactionViewModel source = CashOutBinding.this.formModel;
            // With no form model, or a null amount field, the typed amount is not stored.
            if (source != null) {
                ObservableField<String> target = source.amount;
                if (target != null) {
                    target.set(amount);
                }
            }
        }
    };
    // Writes the typed narrative back into the view model
    private InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String narrative = TextViewBindingAdapter.getTextString(CashOutBinding.this.descriptionInput);
            TransactionViewModel source = CashOutBinding.this.formModel;
            // With no form model, or a null narrative field, the typed narrative is not stored.
            if (source != null) {
                ObservableField<String> target = source.narrative;
                if (target != null) {
                    target.set(narrative);
                }
            }
        }
    };
    /**
     * Bits: 0x1 amountError, 0x2 narrativeError, 0x4 amount, 0x8 narrative, 0x10 form model
     * replaced, 0x20 full rebind. The all-ones start value is replaced with 0x20 by invalidateAll
     * in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.form, 6);
        sViewsWithIds.put(R.id.cash_out, 7);
    }

    public CashOutBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the view array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CashOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observable in slots 0 to 3; slot 7, the cash_out view, becomes
        // submitButton and slot 6 the form container.
        super(bindingComponent, root, 4, (EditText) bindings[2],
                (TextInputLayout) bindings[1],
                (Button) bindings[7],
                (EditText) bindings[4],
                (ConstraintLayout) bindings[6],
                (Toolbar) bindings[5],
                (TextInputLayout) bindings[3]);

        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x20, which every mask includes, so all views are set and both
        // text watchers are attached.
        invalidateAll();
    }

    /**
     * Slot 2, amount: sets 0x4. Field id 0 is how an ObservableField reports a change, so other
     * ids are ignored and return false.
     */
    private boolean onFieldThreeChanged(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 0, amountError: sets 0x1 so only the amount error is reread.
     */
    private boolean onFieldOneChanged(ObservableField<String> observable, int fieldId) {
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

    /**
     * Slot 1, narrativeError: sets 0x2 so only the narrative error is reread.
     */
    private boolean onFieldTwoChanged(ObservableField<String> observable, int fieldId) {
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

    /**
     * Slot 3, narrative: sets 0x8 so only the narrative text is reread.
     */
    private boolean onFieldFourChanged(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setFormModel(@Nullable TransactionViewModel viewModel) {
        // The old model's fields stay registered until executeBindings moves the slots to this
        // model's fields.
        this.formModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 9 is the id setVariable routes to this method.
        notifyPropertyChanged(9);
        super.requestRebind();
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
        // Any other id is rejected with false.
        if (9 == variableId) {
            setFormModel((TransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ors the bits, which loses nothing since 0x20 selects every
            // update.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Marks the bindings dirty when an observed field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot; the order amountError, narrativeError,
        // amount, narrative must match the slots used in executeBindings.
        switch (localFieldId) {
            case 0:
                return onFieldOneChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFieldTwoChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onFieldThreeChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onFieldFourChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take a copy of the pending flags and clear them
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String fieldOneError = null;
        String fieldViewModelError = null;
        String fieldFourViewModelText = null;
        String fieldFourText = null;
        TransactionViewModel sink = this.formModel;
        TransactionViewModel source = this.formModel;
        // Example: the user edits the narrative, so dirtyFlags is 0x8; of the four masks only 0x38
        // matches, so just narrative is reread and descriptionInput updated. A new form model sets
        // 0x10, which all four masks include.
        if ((0x3fL & dirtyFlags) != 0) {
            // Amount error
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> fieldOne = null;
                // A null form model registers null in each slot, which drops old listeners and
                // leaves the values null, clearing the texts and errors below.
                if (sink != null) {
                    fieldOne = sink.amountError;
                }
                this.updateRegistration(0, fieldOne);
                if (fieldOne != null) {
                    fieldViewModelError = fieldOne.get();
                }
            }
            // Narrative error
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> fieldTwo = null;
                if (sink != null) {
                    fieldTwo = sink.narrativeError;
                }
                this.updateRegistration(1, fieldTwo);
                if (fieldTwo != null) {
                    // The narrative error is kept in fieldFourViewModelText and applied to
                    // descriptionLayout below.
                    fieldFourViewModelText = fieldTwo.get();
                }
            }
            // Amount text
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> fieldThree = null;
                if (sink != null) {
                    fieldThree = sink.amount;
                }
                this.updateRegistration(2, fieldThree);
                if (fieldThree != null) {
                    // The amount text is kept in fieldOneError and written to amountInput below.
                    fieldOneError = fieldThree.get();
                }
            }
            // Narrative text
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> fieldFour = null;
                if (source != null) {
                    fieldFour = source.narrative;
                }
                this.updateRegistration(3, fieldFour);
                if (fieldFour != null) {
                    fieldFourText = fieldFour.get();
                }
            }
        }
        if ((0x34L & dirtyFlags) != 0) {
            // setText skips a view whose text already matches, so text the user just typed does
            // not re-trigger firstFieldListener.
            TextViewBindingAdapter.setText(this.amountInput, fieldOneError);
        }
        // Only on the first binding pass
        if ((0x20L & dirtyFlags) != 0) {
            // Each listener runs on every text change of its field; the before, on and after
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, secondFieldListener);
        }
        if ((0x31L & dirtyFlags) != 0) {
            // A null error clears the amount message.
            amountLayout.setError(fieldViewModelError);
        }
        if ((0x38L & dirtyFlags) != 0) {
            // As with the amount, matching text is left alone, which stops a loop through
            // secondFieldListener.
            TextViewBindingAdapter.setText(this.descriptionInput, fieldFourText);
        }
        if ((0x32L & dirtyFlags) != 0) {
            // A null narrative error clears the message on descriptionLayout.
            descriptionLayout.setError(fieldFourViewModelText);
        }
    }
}
