/*
 * Binds a SchoolAccountsStatementsViewModel to three text views, one of them in both directions.
 * Each pass reads the view model's account-number, from-date and to-date ObservableFields,
 * registers them so their changes return through onFieldChange, and writes them to the footer,
 * message and title texts. Edits typed into the message text flow back into the from-date field
 * through textListener. Setters and field callbacks set dirty bits under the binding's lock, and
 * executeBindings copies and clears those bits first, then touches only the views whose bits are
 * set.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel3.SchoolAccountsStatementsViewModel;

public class StatementBinding extends ConfirmationBinding {
    // Bits 0-2: observable fields, bit 3: view model, bit 4: full rebind
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    // Writes edits of the message text back to the view model's from-date
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of messageText, the view this listener is attached to in
            // executeBindings.
            String textValue = TextViewBindingAdapter.getTextString(StatementBinding.this.messageText);
            SchoolAccountsStatementsViewModel stringValue = StatementBinding.this.viewModel;
            boolean isViewModelNull = false;
            // isViewModelNull and isDateFieldNull are true when the value is present; with no view
            // model or no from-date field the edit is dropped.
            if (stringValue != null) {
                isViewModelNull = true;
            }
            if (isViewModelNull) {
                ObservableField<String> fromDateValue = stringValue.getFromDate();
                boolean isDateFieldNull = false;
                if (fromDateValue != null) {
                    isDateFieldNull = true;
                }
                if (isDateFieldNull) {
                    fromDateValue.set(textValue);
                }
            }
        }
    };
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvDescription, 4);
        VIEW_IDS.put(R.id.btnViewStatement, 5);
    }

    public StatementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private StatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves registration ids 0 to 2 for the three ObservableFields. The
        // six slots hold the root at 0, bound texts at 1 to 3 and the id-mapped views at 4 and 5.
        super(bindingComponent, root, 3, (Button) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets bit 4, the only bit that installs the text watcher, so the watcher is attached on
        // the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((SchoolAccountsStatementsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldChangeBit) {
        switch (fieldId) {
            case 0:
                // Field id 0 is the account-number field registered in executeBindings, id 1 the
                // from-date and id 2 the to-date.
                return onDescriptionChanged((ObservableField) object, fieldChangeBit);
            case 1:
                return onTitleChanged((ObservableField) object, fieldChangeBit);
            case 2:
                return onReceiptChanged((ObservableField) object, fieldChangeBit);
            default:
                return false;
        }
    }

    private boolean onDescriptionChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        // Only a whole-value change (property id 0, which ObservableField.set sends) marks the
        // field dirty; returning true makes the base class request a rebind.
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onReceiptChanged(ObservableField<String> ObservableField, int fieldChangeBit) {
        if (fieldChangeBit != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(SchoolAccountsStatementsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 is in all three masks 25, 26 and 28, so a new view model re-reads and
            // re-registers all three fields.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleGet = null;
        ObservableField<String> title = null;
        ObservableField<String> receipt = null;
        ObservableField<String> description=null;
        String receiptGet = null;
        String descriptionGet = null;
        // 31 is the union of every bit, and each mask below combines bits 3 and 4 with one field
        // bit: 25 = 16+8+1, 26 = 16+8+2, 28 = 16+8+4. For example, a from-date change leaves flags
        // at 2, so only the 26 block runs and only messageText is rewritten.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (this.viewModel != null) {
                    description = this.viewModel.getAccountNumber();
                }
                // Registering even when the field is null replaces the earlier registration for id
                // 0, so a previous view model's field stops triggering rebinds.
                updateRegistration(0, description);
                if (description != null) {
                    titleGet = description.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (this.viewModel != null) {
                    title = this.viewModel.getFromDate();
                }
                updateRegistration(1, title);
                if (title != null) {
                    descriptionGet = title.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (this.viewModel != null) {
                    receipt = this.viewModel.getToDate();
                }
                updateRegistration(2, receipt);
                if (receipt != null) {
                    receiptGet = receipt.get();
                }
            }
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.titleText, receiptGet);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.messageText, descriptionGet);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on a full rebind (bit 16), so the listener is installed once rather
            // than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.messageText, null, null, null, this.textListener);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.footerText, titleGet);
        }
    }
}
