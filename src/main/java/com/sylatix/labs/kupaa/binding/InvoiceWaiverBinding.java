/*
 * Connects a fee form screen, which includes a student info panel, to a FeeViewModel. Nine
 * observables are registered as local fields 0 to 8, and each change handler sets one bit in
 * dirtyFlags. The next executeBindings takes a snapshot of those bits, clears them, rereads only
 * the fields whose bits are set, and pushes the values to labels, inputs, buttons and containers.
 * The enabled flag switches between the two containers and chooses the button labels, and the
 * visibility value chooses invoice or waiver wording. Two inverse listeners copy text typed into
 * the two inputs back into the view model.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;

public class InvoiceWaiverBinding extends DashboardBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all: slot 0, the root, includes the student info panel layout,
        // and that binding is stored in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"student_info_panel"}, new int[] {14}, new int[] {R.layout.student_info_panel});
        sViewsWithIds = new SparseIntArray();
        // The bottom panel has an id but no bound expression, so it is only looked up into slot
        // 15.
        sViewsWithIds.put(R.id.bottom_panel, 15);
    }
    // Writes edits of the first input back into viewModel.invoiceDate
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            FeeViewModel viewModel = InvoiceWaiverBinding.this.viewModel;
            // If there is no view model, or the target field is null, the typed text is discarded.
            if (viewModel != null) {
                ObservableField<String> viewModelInvoiceDate = viewModel.invoiceDate;
                if (viewModelInvoiceDate != null) {
                    viewModelInvoiceDate.set(callbackArg_0);
                }
            }
        }
    };
    // Writes edits of the second input back into viewModel.secondText
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            FeeViewModel viewModel = InvoiceWaiverBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSecondText = viewModel.secondText;
                if (viewModelSecondText != null) {
                    viewModelSecondText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 enabled, 0x2 first error, 0x4 invoice date, 0x8 student info include, 0x10
     * visibility, 0x20 title, 0x40 third text, 0x80 second text, 0x100 second error, 0x200 view
     * model replaced, 0x400 full rebind. Higher bits are set only on the local copy inside
     * executeBindings. The field starts at -1, so every bit counts as dirty before the first pass.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public InvoiceWaiverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private InvoiceWaiverBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The count of nine matches local field ids 0 to 8, which onFieldChange dispatches on. The
        // views are passed by position and must follow the superclass's parameter order.
        super(bindingComponent, root, 9,
                (LinearLayout) bindings[15],
                (Button) bindings[12],
                (Button) bindings[13],
                (TextView) bindings[2],
                (EditText) bindings[5],
                (EditText) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (LinearLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (LinearLayout) bindings[1],
                (AbstractProfileBinding) bindings[14],
                (TextView) bindings[10]
        );
        // These calls clear the layout tags once mapBindings has used them to fill the array.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstLabel.setTag(null);
        // Slot 0 is the root relative layout. The superclass does not take it, so this class keeps
        // it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.firstContainer.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.secondContainer.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x400 and requests the first pass. That pass computes every value and
        // also attaches the two text watchers.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole observable changed. Setting 0x80 and returning true tells the
     * framework a rebind is needed; any other id is ignored. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeSecondText(ObservableField<String> ViewModelSecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 lies outside the 0x7f7 mask in executeBindings, so a change reported only by the
     * include rereads no view-model field.
     */
    private boolean onChangeStudentInfo(AbstractProfileBinding StudentInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondError(ObservableField<String> ViewModelSecondError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeThirdText(ObservableField<String> ViewModelThirdText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInvoiceDate(ObservableField<String> ViewModelInvoiceDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstError(ObservableField<String> ViewModelFirstError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableField<Integer> ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FeeViewModel viewModel) {
        // Bit 0x200 falls inside every read mask. The next pass therefore rereads each field from
        // the new view model, moves the observable registrations onto its fields and hands it to
        // the include. Property id 9 is the same id that setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sends a local field index to the handler that sets its bit, casting the object
        // to that field's type. Index 3 is the included student info binding, not a view-model
        // field.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeFirstError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeInvoiceDate((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStudentInfo((AbstractProfileBinding) object, fieldId);
            case 4:
                return onChangeVisibility((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeThirdText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeSecondText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeSecondError((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeeViewModel viewModel = this.viewModel;
        int secondContainerVisibility;
        String viewModelFirstErrorGet;
        Integer viewModelVisibilityGet;
        String fifthLabelText;
        String dateLabelText;
        String viewModelThirdTextGet;
        int firstContainerVisibility;
        String viewModelInvoiceDateGet;
        String primaryButtonText;
        boolean viewModelEnabledGet;
        String formattedAmount;
        String viewModelSecondTextGet;
        String viewModelSecondErrorGet;
        ObservableField<Integer> viewModelVisibility;
        String viewModelTitleGet;

        // 0x7f7 covers every view-model bit plus 0x200 and 0x400 but leaves out 0x8. When nothing
        // in this mask is set, the whole block below is skipped.
        if ((dirtyFlags & 0x7f7L) != 0L) {
            // 0x611 is enabled, visibility, a new view model or a full rebind. Visibility is
            // included because the secondary button text depends on both enabled and visibility.
            if ((dirtyFlags & 0x611L) != 0L) {
                ObservableField<Boolean> viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                } else {
                    viewModelEnabled = null;
                }
                // Registers index 0 against the current observable, or against nothing when the
                // view model or field is null. safeUnbox then turns a missing value into false.
                updateRegistration(0, viewModelEnabled);
                viewModelEnabledGet = safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                if ((dirtyFlags & 0x601L) != 0L) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x611L) != 0L) {
                    if (viewModelEnabledGet) {
                        // Bit 0x10000 records that enabled is true; it later selects the submit
                        // text for the secondary button.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    // Worked case: enabled true gives the back label, shows the first container
                    // and hides the second. Enabled false gives the cancel label, hides the first
                    // container and shows the second.
                    primaryButtonText = primaryButton.getResources()
                            .getString(viewModelEnabledGet ? R.string.back : R.string.cancel);
                    secondContainerVisibility = viewModelEnabledGet ? View.GONE : View.VISIBLE;
                    firstContainerVisibility = viewModelEnabledGet ? View.VISIBLE : View.GONE;
                } else {
                    primaryButtonText = null;
                    secondContainerVisibility = 0;
                    firstContainerVisibility = 0;
                }
            } else {
                viewModelEnabledGet = false;
                primaryButtonText = null;
                secondContainerVisibility = 0;
                firstContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> viewModelFirstError = viewModel != null ? viewModel.firstError : null;
                // Each read block registers its field under its own index, so a later change to
                // that field sets the matching bit.
                updateRegistration(1, viewModelFirstError);
                viewModelFirstErrorGet = viewModelFirstError != null ? viewModelFirstError.get() : null;
            } else {
                viewModelFirstErrorGet = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> viewModelInvoiceDate = viewModel != null ? viewModel.invoiceDate : null;
                updateRegistration(2, viewModelInvoiceDate);
                viewModelInvoiceDateGet = viewModelInvoiceDate != null ? viewModelInvoiceDate.get() : null;
            } else {
                viewModelInvoiceDateGet = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                viewModelVisibility = viewModel != null ? viewModel.visibility : null;
                updateRegistration(4, viewModelVisibility);
                viewModelVisibilityGet = viewModelVisibility != null ? viewModelVisibility.get() : null;

                // visibility 0 means invoice mode, anything else waiver mode
                boolean invoiceMode = safeUnbox(viewModelVisibilityGet) == 0;
                // The invoiceMode test treats a null visibility as invoice mode, because safeUnbox
                // of a null Integer returns 0.
                if ((dirtyFlags & 0x10000L) != 0L) {
                    if (invoiceMode) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    if (invoiceMode) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Worked case: visibility 0 gives Invoice Date and Create Invoice, while a value
                // such as 8 gives Date of Waiver and Waiver.
                dateLabelText = invoiceMode ? "Invoice Date" : "Date of Waiver";
                fifthLabelText = invoiceMode ? "Create Invoice" : "Waiver";
            } else {
                viewModelVisibility = null;
                viewModelVisibilityGet = null;
                fifthLabelText = null;
                dateLabelText = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(5, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> viewModelThirdText = viewModel != null ? viewModel.thirdText : null;
                updateRegistration(6, viewModelThirdText);
                viewModelThirdTextGet = viewModelThirdText != null ? viewModelThirdText.get() : null;
            } else {
                viewModelThirdTextGet = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> viewModelSecondText = viewModel != null ? viewModel.secondText : null;
                updateRegistration(7, viewModelSecondText);
                viewModelSecondTextGet = viewModelSecondText != null ? viewModelSecondText.get() : null;
                // The raw amount goes to the second input, and this formatted form goes to the
                // second label.
                formattedAmount = FormatUtils.formatAmountString(viewModelSecondTextGet);
            } else {
                viewModelSecondTextGet = null;
                formattedAmount = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<String> viewModelSecondError = viewModel != null ? viewModel.secondError : null;
                updateRegistration(8, viewModelSecondError);
                viewModelSecondErrorGet = viewModelSecondError != null ? viewModelSecondError.get() : null;
            } else {
                viewModelSecondErrorGet = null;
            }
        } else {
            // Nothing in the mask changed, so every value takes its default. None of the view
            // setters below run, and only the include is flushed.
            viewModelSecondErrorGet = null;
            viewModelSecondTextGet = null;
            formattedAmount = null;
            viewModelEnabledGet = false;
            primaryButtonText = null;
            viewModelInvoiceDateGet = null;
            firstContainerVisibility = 0;
            viewModelTitleGet = null;
            dateLabelText = null;
            fifthLabelText = null;
            secondContainerVisibility = 0;
            viewModelFirstErrorGet = null;
            viewModelVisibility = null;
            viewModelVisibilityGet = null;
            viewModelThirdTextGet = null;
        }
        // 0x10000 can be set in this pass only when enabled was read as true.
        long submitFlags = dirtyFlags & 0x10000L;
        String secondaryButtonText;
        if (submitFlags != 0L) {
            if (viewModel != null) {
                // Visibility is fetched again here because an enabled change on its own sets
                // 0x10000 while skipping the visibility block above, which leaves the locals null.
                viewModelVisibility = viewModel.visibility;
            }
            updateRegistration(4, viewModelVisibility);
            boolean invoiceMode = safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : viewModelVisibilityGet) == 0;
            if (submitFlags != 0L) {
                if (invoiceMode) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                if (invoiceMode) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            // Worked case: with enabled true, visibility 0 gives the submit invoice string and any
            // other visibility gives the submit waiver string.
            secondaryButtonText = secondaryButton.getResources()
                    .getString(invoiceMode ? R.string.submit_invoice : R.string.submit_waiver);
        } else {
            secondaryButtonText = null;
        }
        // When enabled is false no submit text was chosen, so the next string is used. When
        // enabled is true the submit text from above is kept.
        long secondaryButtonFlags = dirtyFlags & 0x611L;
        if (secondaryButtonFlags != 0L) {
            if (!viewModelEnabledGet) {
                secondaryButtonText = secondaryButton.getResources().getString(R.string.next);
            }
        } else {
            secondaryButtonText = null;
        }

        // Each setter uses the same mask that produced its value, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            this.firstContainer.setVisibility(firstContainerVisibility);
            this.secondContainer.setVisibility(secondContainerVisibility);
        }
        if (secondaryButtonFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, dateLabelText);
            TextViewBindingAdapter.setText(this.fifthLabel, fifthLabelText);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // The invoice date is shown in both the first input and the footer text.
            TextViewBindingAdapter.setText(this.firstInput, viewModelInvoiceDateGet);
            TextViewBindingAdapter.setText(this.footerText, viewModelInvoiceDateGet);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.firstInput.setError(viewModelFirstErrorGet);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Watchers are attached only on a full rebind, from the constructor or invalidateAll,
            // and not on each data change. They send edits through the two inverse listeners.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondTextListener);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondTextGet);
            TextViewBindingAdapter.setText(this.secondLabel, formattedAmount);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            this.secondInput.setError(viewModelSecondErrorGet);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelTitleGet);
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelThirdTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The include receives the view model only when the view model is replaced or on a
            // full rebind.
            headerInclude.setUser(viewModel);
        }
        // Runs on every pass, so any pending work in the included panel is flushed together with
        // this binding.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is the view-model variable. Any other id is rejected with false.
        if (9 == variableId) {
            setViewModel((FeeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. 0x400 alone lies inside every read and set mask, so
            // the next pass recomputes and rebinds everything. The include is invalidated as well.
            dirtyFlags = 0x400L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }
}
