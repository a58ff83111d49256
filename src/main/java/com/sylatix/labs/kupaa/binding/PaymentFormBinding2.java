/*
 * Binds a FeeViewModel to a payment form whose views are mapped into 17 slots, including an
 * included student_info_panel binding, and keeps the form and the model in step in both
 * directions. Each observable field of the model is registered in one of ten local slots. A change
 * to a slot sets one bit in dirtyFlags, requestRebind schedules executeBindings, and that method
 * reads and writes only the fields whose bits are set. User edits flow back through three inverse
 * listeners, which write the amount text, the note text and the spinner selection into the model.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.BR;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

public class PaymentFormBinding2 extends FeeDetailBinding {

    /**
     * Declares 17 binding slots and puts the included student_info_panel layout, which sits inside
     * slot 0 (the root), into slot 15, so mapBindings returns its binding there.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayout;

    /**
     * Views that carry no binding tag are located by id, and bottom_panel lands in slot 16.
     */
    private static final SparseIntArray viewIds;
    static {
        includedLayout = new ViewDataBinding.IncludedLayouts(17);
        includedLayout.setIncludes(
                0, new String[]{"student_info_panel"},
                new int[]{15}, new int[]{R.layout.student_info_panel}
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottom_panel, 16);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Held here rather than in FeeDetailBinding. It comes from slot 3 and is shown only while the
     * model reports an input error.
     */
    private final TextInputLayout inputLayout;
    /**
     * Bits: 0x1 isConfirmStep, 0x2 amountError, 0x4 inputError, 0x8 amount, 0x10 the included
     * binding, 0x20 title, 0x40 category, 0x80 total, 0x100 note, 0x200 noteError, 0x400 a new
     * model, 0x800 a full refresh. The value -1 keeps everything dirty until the constructor's
     * invalidateAll replaces it with 0x800.
     */
    private long dirtyFlags = -1L;
    // listeners
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each change to amountInput's text through the watcher installed on a 0x800
            // pass. It copies the text into viewModel.amount and does nothing while the model or
            // its amount field is null.
            String textStringAmount = TextViewBindingAdapter.getTextString(amountInput);
            FeeViewModel viewModelObj = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelObj) != (null);
            boolean viewModelAmountJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelAmount = viewModelObj.amount;
                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting amount fires slot 3, which rebinds amountInput.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so the round trip does not loop.
                    viewModelObj.amount.set(((String) (textStringAmount)));
                }
            }
        }
    };
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the amount listener, but for noteInput and viewModel.note (slot 8).
            String textStringNote = TextViewBindingAdapter.getTextString(noteInput);
            FeeViewModel viewModelObj = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelObj) != (null);
            boolean viewModelNoteJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelNote = viewModelObj.note;
                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    viewModelObj.note.set(((String) (textStringNote)));
                }
            }
        }
    };
    private InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Receives picks through the bindSpinner call in executeBindings and stores the text
            // that SpinnerBindings.getSelectedText returns into viewModel.category, which raises
            // slot 6.
            String categorySpinnerSelectedItemString = SpinnerBindings.getSelectedText(categorySpinner);
            FeeViewModel viewModelObj = viewModel;
            boolean viewModelJavaLangObjectNull = (viewModelObj) != (null);
            boolean viewModelCategoryJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelCategory = viewModelObj.category;
                viewModelCategoryJavaLangObjectNull = (viewModelCategory) != (null);
                if (viewModelCategoryJavaLangObjectNull) {




                    viewModelObj.category.set(((String) (categorySpinnerSelectedItemString)));
                }
            }
        }
    };

    public PaymentFormBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the views and the included binding in slot
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayout, viewIds));
    }
    private PaymentFormBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The ten local field slots, 0 to 9, match the cases in onFieldChange. The array indices
        // here decide which view each FeeDetailBinding field refers to, so a change to the
        // layout's slot numbering means changing them.
        super(bindingComponent, root, 10
                , (LinearLayout) bindings[16], (Button) bindings[13]
                , (Button) bindings[14], (EditText) bindings[6]
                , (EditText) bindings[5], (TextView) bindings[4]
                , (TextView) bindings[10], (TextView) bindings[12]
                , (LinearLayout) bindings[7], (TextView) bindings[9]
                , (TextView) bindings[8], (LinearLayout) bindings[1]
                , (AppCompatSpinner) bindings[2], (AbstractProfileBinding) bindings[15]
                , (TextView) bindings[11]
        );
        // The tags served only to locate these views during mapBindings, so they are cleared.
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[3];
        this.inputLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.totalView.setTag(null);
        this.detailsLayout.setTag(null);
        this.feeNameView.setTag(null);
        this.feeAmountView.setTag(null);
        this.actionsLayout.setTag(null);
        this.categorySpinner.setTag(null);
        this.statusView.setTag(null);
        // setRootTag links this binding to root, and invalidateAll schedules the first full bind,
        // which also installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        // Pending work in the included binding counts as well, because executeBindings runs that
        // binding at the end of each pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the id setViewModel passes to notifyPropertyChanged. Any other id returns false so
        // the caller can tell the variable was not applied.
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
            // This is assignment, not OR: 0x800 alone matches every mask in executeBindings, and
            // it is the only bit that installs the text watchers.
            dirtyFlags = 2048L;
        }
        // The included binding is invalidated too, so both layouts rebind together.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isConfirmStep, 1 amountError, 2
        // inputError, 3 amount, 4 the included binding, 5 title, 6 category, 7 total, 8 note, 9
        // noteError. Returning true asks ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsConfirmStep((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelAmountError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelInputError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeToolbarBinding((AbstractProfileBinding) object, fieldId);
            case 5:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelCategory((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelTotal((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelNoteError((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmStep(ObservableField<Boolean> AndroidObservable, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the slot.
        // Any other property id returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountError(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputError(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(AbstractProfileBinding includedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No block in executeBindings tests 0x10 by itself, so this change is applied by
                // executeBindingsOn at the end of the pass.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteError(ObservableField<String> AndroidObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FeeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every per-field mask, so the next pass re-reads each field from the new
            // model and moves every registration to it. The text watchers are not installed again.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        // The rebind is only scheduled here; executePendingBindings forces it to run at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelAmountError = null;
        boolean viewModelInputError = false;
        int viewModelInputErrorInputLayoutGONEInputLayoutVISIBLE = 0;
        String viewModelInputError1 = null;
        ObservableField<String> viewModelTotal = null;
        // The model is read once into a local, so every block in this pass works on the same
        // instance.
        FeeViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelNote = null;
        String viewModelNote1 = null;
        ObservableField<Boolean> viewModelIsConfirmStep2 = null;
        boolean viewModelIsConfirmStep = false;
        ObservableField<String> viewModelInputError2 = null;
        String viewModelTotalJavaLangString = null;
        String viewModelIsConfirmStepBackCancelText = null;
        String viewModelIsConfirmStepSubmitPaymentNextText = null;
        ObservableField<String> viewModelCategory = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelCategory1 = null;
        String viewModelNoteFormatted = null;
        ObservableField<String> viewModelAmount1 = null;
        String viewModelAmount = null;
        String viewModelTitleJavaLangString = null;
        int viewModelIsConfirmStepDetailsVISIBLEDetailsGONE = 0;
        ObservableField<String> viewModelAmountError2 = null;
        int viewModelIsConfirmStepActionsGONEActionsVISIBLE = 0;
        String viewModelNoteError1 = null;
        ObservableField<String> viewModelNoteError2 = null;

        // 0xfef covers every bit from 0x1 to 0x800 except 0x10, so a change only in the included
        // binding skips all model reads. For example, a note edit leaves 0x100, which passes this
        // test and then only the 0xd00 block.
        if ((dirtyFlags & 0xfefL) != 0) {


            // Each mask pairs one field's bit with 0x400 and 0x800. So 0xc01 re-reads
            // isConfirmStep after its own change, a new model, or a full refresh.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConfirmStep
                        viewModelIsConfirmStep2 = viewModel.isConfirmStep;
                    }
                    // Re-registering slot 0 moves the listener to the current field, and passing
                    // null when there is no model removes it.
                    updateRegistration(0, viewModelIsConfirmStep2);


                    // safeUnbox turns a null Boolean into false, so a missing model or value
                    // behaves as the first step.
                    if (viewModelIsConfirmStep2 != null) {
                        // read viewModel.isConfirmStep.get()
                        viewModelIsConfirmStep = ViewDataBinding.safeUnbox(viewModelIsConfirmStep2.get());
                    }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelIsConfirmStep) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                        }
                    }


                    // read isConfirmStep ? View.VISIBLE : View.GONE
                    viewModelIsConfirmStepDetailsVISIBLEDetailsGONE = ((viewModelIsConfirmStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isConfirmStep ? View.GONE : View.VISIBLE
                    viewModelIsConfirmStepActionsGONEActionsVISIBLE = ((viewModelIsConfirmStep) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isConfirmStep ? @string/back : @string/cancel
                    viewModelIsConfirmStepBackCancelText = cancelButton.getResources().getString((viewModelIsConfirmStep) ? (R.string.back) : (R.string.cancel));
                    // read isConfirmStep ? @string/submit_payment : @string/next
                    viewModelIsConfirmStepSubmitPaymentNextText = submitButton.getResources().getString((viewModelIsConfirmStep) ? (R.string.submit_payment) : (R.string.next));
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.amountError
                        viewModelAmountError2 = viewModel.amountError;
                    }
                    updateRegistration(1, viewModelAmountError2);


                    if (viewModelAmountError2 != null) {
                        // read viewModel.amountError.get()
                        viewModelAmountError = viewModelAmountError2.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inputError
                        viewModelInputError2 = viewModel.inputError;
                    }
                    updateRegistration(2, viewModelInputError2);


                    if (viewModelInputError2 != null) {
                        // read viewModel.inputError.get()
                        viewModelInputError1 = viewModelInputError2.get();
                    }


                    // read viewModel.inputError.get() == null
                    viewModelInputError = ((viewModelInputError1) == (null));
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelInputError) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.inputError.get() == null ? View.GONE : View.VISIBLE
                    viewModelInputErrorInputLayoutGONEInputLayoutVISIBLE = ((viewModelInputError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount1 = viewModel.amount;
                    }
                    updateRegistration(3, viewModelAmount1);


                    if (viewModelAmount1 != null) {
                        // read viewModel.amount.get()
                        viewModelAmount = viewModelAmount1.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleJavaLangString = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    updateRegistration(6, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        viewModelCategory1 = viewModelCategory.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.total;
                    }
                    updateRegistration(7, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.total.get()
                        viewModelTotalJavaLangString = viewModelTotal.get();
                    }
            }
            // Note is read only for 0x100, 0x400 or 0x800. The same value feeds noteInput as it is
            // and subtitleView after FormatUtils.formatAmountString.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    updateRegistration(8, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.get()
                        viewModelNote1 = viewModelNote.get();
                    }


                    // read FormatUtils.formatAmountString(viewModel.note.get())
                    viewModelNoteFormatted = FormatUtils.formatAmountString(viewModelNote1);
            }
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noteError
                        viewModelNoteError2 = viewModel.noteError;
                    }
                    updateRegistration(9, viewModelNoteError2);


                    if (viewModelNoteError2 != null) {
                        // read viewModel.noteError.get()
                        viewModelNoteError1 = viewModelNoteError2.get();
                    }
            }
        }
        // When true, detailsLayout is shown, actionsLayout is hidden and the buttons read back and
        // submit_payment. When false, both visibilities are reversed and the buttons read cancel
        // and next.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.cancelButton, viewModelIsConfirmStepBackCancelText);
            TextViewBindingAdapter.setText(this.submitButton, viewModelIsConfirmStepSubmitPaymentNextText);
            this.detailsLayout.setVisibility(viewModelIsConfirmStepDetailsVISIBLEDetailsGONE);
            this.actionsLayout.setVisibility(viewModelIsConfirmStepActionsGONEActionsVISIBLE);
        }
        // The amount goes to both amountInput and statusView, so statusView follows what the user
        // types.
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, viewModelAmount);
            TextViewBindingAdapter.setText(this.statusView, viewModelAmount);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A null amountError clears the error shown on amountInput.
            this.amountInput.setError(viewModelAmountError);
        }
        // Only a full refresh sets 0x800, so the first bind installs the watchers. setTextWatcher
        // removes the watcher it tracked before, so a later invalidateAll replaces the watchers
        // rather than adding more.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, secondTextListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, viewModelNote1);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelNoteFormatted);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.noteInput.setError(viewModelNoteError1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The title fills both titleView and feeNameView.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleJavaLangString);
            TextViewBindingAdapter.setText(this.feeNameView, viewModelTitleJavaLangString);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // A null inputError gives GONE and clears the error. Any non-null message, even an
            // empty one, makes inputLayout VISIBLE and shows it.
            this.inputLayout.setVisibility(viewModelInputErrorInputLayoutGONEInputLayoutVISIBLE);
            this.inputLayout.setError(viewModelInputError1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.totalView, viewModelTotalJavaLangString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The category is shown as text in feeAmountView and is also the selection passed to
            // bindSpinner, together with the payment_mode_filter entries, the select_payment_mode
            // prompt and spinnerListener for user picks.
            TextViewBindingAdapter.setText(this.feeAmountView, viewModelCategory1);
            SpinnerBindings.bindSpinner(this.categorySpinner, null
                , this.categorySpinner.getResources().getStringArray(R.array.payment_mode_filter), this.categorySpinner.getResources().getString(R.string.select_payment_mode), viewModelCategory1
                , null, null, spinnerListener
                , null, null);
        }
        // 0xc00 matches only a new model or a full refresh, which are the only times the included
        // binding receives the model through setUser.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.toolbarBinding.setUser(viewModel);
        }
        // Runs the included binding's pending work in the same pass, which also covers changes
        // that set only 0x10.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

}
