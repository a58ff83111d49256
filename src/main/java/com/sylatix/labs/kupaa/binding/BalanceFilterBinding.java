/*
 * Binds a report view model to a balance screen: seven observable fields of the view model feed
 * five text views, an error view and a loading view, and three of those text views write user
 * edits back into the model. Field changes arrive through onFieldChange, which sets one bit per
 * field in dirtyFlags; setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers only
 * the fields whose masks match, and pushes the values to the views. The constructor must map the
 * views before it clears tags and queues the first full bind.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.viewmodel.ReportViewModel;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public class BalanceFilterBinding extends AccountDetailsBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; tagged views take slots 0 to 7 and
     * these id-only views take 8 to 20.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_section, 8);
        sViewsWithIds.put(R.id.textViewBalance, 9);
        sViewsWithIds.put(R.id.pickers_layout, 10);
        sViewsWithIds.put(R.id.from_text, 11);
        sViewsWithIds.put(R.id.from_date_picker_btn, 12);
        sViewsWithIds.put(R.id.to_text, 13);
        sViewsWithIds.put(R.id.to_date_picker_btn, 14);
        sViewsWithIds.put(R.id.input_search_button, 15);
        sViewsWithIds.put(R.id.list_terminus, 16);
        sViewsWithIds.put(com.google.android.material.R.id.container, 17);
        sViewsWithIds.put(R.id.ScrollView01, 18);
        sViewsWithIds.put(R.id.llInflows, 19);
        sViewsWithIds.put(R.id.llOutflows, 20);
    }
    /**
     * Inverse listener for totalInflowText: copies the view's current text into
     * viewModel.totalInflow, and does nothing if the view model or that field is null.
     */
    private InverseBindingListener fromTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(totalInflowText);
            boolean viewModelJavaLangObjectNull = false;
            ReportViewModel viewModel = mViewModel;
            // mViewModel is read once into a local, so both null checks and the write use the same
            // instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> fromViewmodelTotalInflow = viewModel.totalInflow;
                viewModelJavaLangObjectNull = (fromViewmodelTotalInflow) != (null);
                if (viewModelJavaLangObjectNull) {
                    fromViewmodelTotalInflow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for totalOutflowText: copies its text into viewModel.totalOutflow, skipping
     * the write when the model or field is null.
     */
    private InverseBindingListener fromDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(totalOutflowText);
            boolean viewModelJavaLangObjectNull = false;
            ReportViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> fromViewmodelTotalOutflow = viewModel.totalOutflow;
                viewModelJavaLangObjectNull = (fromViewmodelTotalOutflow) != (null);
                if (viewModelJavaLangObjectNull) {
                    fromViewmodelTotalOutflow.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for balanceText: copies its text into viewModel.balance, skipping the write
     * when the model or field is null.
     */
    private InverseBindingListener toDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(balanceText);
            boolean viewModelJavaLangObjectNull = false;
            ReportViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> fromViewmodelBalance = viewModel.balance;
                viewModelJavaLangObjectNull = (fromViewmodelBalance) != (null);
                if (viewModelJavaLangObjectNull) {
                    fromViewmodelBalance.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 isEmpty, 0x2 balance, 0x4 selectedStatus, 0x8 totalInflow, 0x10
     * paidSchoolFees, 0x20 totalOutflow, 0x40 balanceSchoolFees, 0x80 view model replaced, 0x100
     * full invalidation; executeBindings adds 0x200 to 0x1000 to its local copy only. Starting at
     * -1 makes hasPendingBindings true before the constructor's invalidateAll narrows the value to
     * 0x100.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public BalanceFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count, 0 to 20: the root, the tagged views and every id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BalanceFilterBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange and the
        // updateRegistration indexes; each cast must match the view type in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 7
                , (ScrollView) bindings[18]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[17]
                , (ErrorView) bindings[7]
                , (AppCompatButton) bindings[12]
                , (TextView) bindings[11]
                , (AppCompatButton) bindings[15]
                , (ScrollView) bindings[16]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LoadingView) bindings[6]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (AppCompatButton) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // Views found through their layout tags have those tags cleared once mapped; the root then
        // gets this binding's own tag from setRootTag.
        this.errorView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paidSchoolFeesText.setTag(null);
        this.totalInflowText.setTag(null);
        this.totalOutflowText.setTag(null);
        this.balanceText.setTag(null);
        this.balanceSchoolFeesText.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x100, which every mask in executeBindings includes, so
        // all views are filled and the text watchers are attached.
        invalidateAll();
    }
    /**
     * True while any bit remains, meaning a change has been recorded but not yet pushed to the
     * views.
     */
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
        // Only id 9 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false, and a wrong-typed object for id 9 throws ClassCastException.
        if (9 == variableId) {
            setViewModel((ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: since 0x100 is in every mask tested by executeBindings,
                // any field bits already pending are covered anyway.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isEmpty, 1 balance, 2
        // selectedStatus, 3 totalInflow, 4 paidSchoolFees, 5 totalOutflow, 6 balanceSchoolFees.
        // Returning true lets the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onEnumChanged((ObservableField<Enum>) object, fieldId);
            case 3 :
                return onStartDateChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSearchChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onEndDateChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onAmountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, and only for fieldId 0, the id an observable
     * reports when its whole value is set; any other id returns false and schedules nothing.
     */
    private boolean onBooleanChanged(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnumChanged(ObservableField<Enum> ViewModelSelectedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, registered on totalInflow, so it marks 0x8.
     */
    private boolean onStartDateChanged(ObservableField<String> ViewModelTotalInflow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, registered on paidSchoolFees, so it marks 0x10.
     */
    private boolean onSearchChanged(ObservableField<String> ViewModelPaidSchoolFees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, registered on totalOutflow, so it marks 0x20.
     */
    private boolean onEndDateChanged(ObservableField<String> ViewModelTotalOutflow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6, registered on balanceSchoolFees, so it marks 0x40.
     */
    private boolean onAmountChanged(ObservableField<String> ViewModelBalanceSchoolFees, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(ReportViewModel ViewModel) {
        // The model is stored before the bit is set, so the bind this requests reads the new
        // model; 0x80 is in every field mask, so all seven fields are re-read and re-registered
        // against it, and with a null model every slot is registered on null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportViewModel ViewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        ObservableField<java.lang.String> viewModelBalance = null;
        ObservableField<java.lang.String> viewModelTotalInflow = null;
        ObservableField<java.lang.String> viewModelTotalOutflow = null;
        Enum viewModelGetSelectedStatusGetNull = null;
        ObservableField<java.lang.String> viewModelBalanceSchoolFees = null;
        ObservableField<java.lang.String> viewModelPaidSchoolFees = null;
        ObservableBoolean viewModelIsEmpty1 = null;
        ObservableField<Enum> viewModelSelectedStatus = null;
        java.lang.String viewModelBalanceGet = null;
        java.lang.String viewModelTotalInflowGet = null;
        java.lang.String viewModelTotalOutflowGet = null;
        java.lang.String viewModelPaidSchoolFeesGet = null;
        java.lang.String viewModelBalanceSchoolFeesGet = null;
        // 0x1ff covers the nine source bits; the derived bits 0x200 to 0x1000 are added only
        // further down.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x185 is isEmpty, selectedStatus, model replaced or full invalidation: the inputs of
            // the loading view's visibility.
            if ((dirtyFlags & 0x185L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.isEmpty
                        viewModelIsEmpty1 = ViewModel.isEmpty;
                    }
                    // Points slot 0 at the current isEmpty so its later changes reach
                    // onFieldChange case 0; with a null model, viewModelIsEmpty stays false.
                    updateRegistration(0, viewModelIsEmpty1);

                    if (viewModelIsEmpty1 != null) {
                        // read ViewModel.isEmpty.get()
                        viewModelIsEmpty = viewModelIsEmpty1.get();
                    }
                // Decides whether the visibility rule needs selectedStatus: 0x1000 when empty,
                // where status does not matter, or 0x800 otherwise.
                if((dirtyFlags & 0x185L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Each block like this one tests the field's own bit plus 0x80 and 0x100, registers
            // the field's slot and reads its value, which stays null when the model or field is
            // null, so null is then passed to the view.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.balance
                        viewModelBalance = ViewModel.balance;
                    }
                    updateRegistration(1, viewModelBalance);

                    if (viewModelBalance != null) {
                        // read ViewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            // Read here for the error view; a change to isEmpty alone (0x1) misses this mask,
            // which is why the 0x800 block re-reads the status.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.selectedStatus
                        viewModelSelectedStatus = ViewModel.selectedStatus;
                    }
                    updateRegistration(2, viewModelSelectedStatus);

                    if (viewModelSelectedStatus != null) {
                        // read ViewModel.selectedStatus.get()
                        viewModelGetSelectedStatusGetNull = viewModelSelectedStatus.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.totalInflow
                        viewModelTotalInflow = ViewModel.totalInflow;
                    }
                    updateRegistration(3, viewModelTotalInflow);

                    if (viewModelTotalInflow != null) {
                        // read ViewModel.totalInflow.get()
                        viewModelTotalInflowGet = viewModelTotalInflow.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.paidSchoolFees
                        viewModelPaidSchoolFees = ViewModel.paidSchoolFees;
                    }
                    updateRegistration(4, viewModelPaidSchoolFees);

                    if (viewModelPaidSchoolFees != null) {
                        // read ViewModel.paidSchoolFees.get()
                        viewModelPaidSchoolFeesGet = viewModelPaidSchoolFees.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.totalOutflow
                        viewModelTotalOutflow = ViewModel.totalOutflow;
                    }
                    updateRegistration(5, viewModelTotalOutflow);

                    if (viewModelTotalOutflow != null) {
                        // read ViewModel.totalOutflow.get()
                        viewModelTotalOutflowGet = viewModelTotalOutflow.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.balanceSchoolFees
                        viewModelBalanceSchoolFees = ViewModel.balanceSchoolFees;
                    }
                    updateRegistration(6, viewModelBalanceSchoolFees);

                    if (viewModelBalanceSchoolFees != null) {
                        // read ViewModel.balanceSchoolFees.get()
                        viewModelBalanceSchoolFeesGet = viewModelBalanceSchoolFees.get();
                    }
            }
        }
        boolean viewModelGetSelectedStatusJavaLangObjectNull = false;
        // Runs only when not empty; re-reads selectedStatus because on an isEmpty-only change the
        // 0x184 block was skipped and the local would still be null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.selectedStatus
                    viewModelSelectedStatus = ViewModel.selectedStatus;
                }
                updateRegistration(2, viewModelSelectedStatus);

                if (viewModelSelectedStatus != null) {
                    // read ViewModel.selectedStatus.get()
                    viewModelGetSelectedStatusGetNull = viewModelSelectedStatus.get();
                }


                // read ViewModel.selectedStatus.get() != null
                viewModelGetSelectedStatusJavaLangObjectNull = (viewModelGetSelectedStatusGetNull) != (null);
        }
        boolean viewModelIsEmptyViewModelGetSelectedStatusJavaLangObjectNull = false;
        int viewModelIsEmptyRuleViewModelGetSelectedStatusJavaLangObjectNull = 0;
        // Loading view rule: GONE when empty or a status is set, otherwise VISIBLE. Example:
        // isEmpty false with a null status gives false, so VISIBLE; isEmpty true skips the status
        // read and gives GONE.
        if ((dirtyFlags & 0x185L) != 0) {

                // read ViewModel.isEmpty.get() ? true : ViewModel.selectedStatus.get() != null
                viewModelIsEmptyViewModelGetSelectedStatusJavaLangObjectNull = ((viewModelIsEmpty) ? (true) : (viewModelGetSelectedStatusJavaLangObjectNull));
            // Records the branch taken in the local copy: 0x400 for hidden, 0x200 for shown.
            if((dirtyFlags & 0x185L) != 0) {
                if(viewModelIsEmptyViewModelGetSelectedStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (ViewModel.isEmpty.get() ? true : ViewModel.selectedStatus.get() != null) ? View.GONE : View.VISIBLE
                viewModelIsEmptyRuleViewModelGetSelectedStatusJavaLangObjectNull = ((viewModelIsEmptyViewModelGetSelectedStatusJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Passes the selected status, possibly null, to ImageUtils.showError together with the
            // error view.
            ImageUtils.showError(this.errorView, viewModelGetSelectedStatusGetNull);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            this.loadingView.setVisibility(viewModelIsEmptyRuleViewModelGetSelectedStatusJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.paidSchoolFeesText, viewModelPaidSchoolFeesGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.totalInflowText, viewModelTotalInflowGet);
        }
        // Text watchers are attached only when invalidateAll has run, as in the constructor, and
        // not on each value change; each watcher's inverse listener writes the view's text back to
        // its field.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.totalInflowText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fromTextListener);
            TextViewBindingAdapter.setTextWatcher(this.totalOutflowText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fromDateListener);
            TextViewBindingAdapter.setTextWatcher(this.balanceText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, toDateListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.totalOutflowText, viewModelTotalOutflowGet);
        }
        // balanceText both shows balance here and, through toDateListener, writes user edits back
        // to the same field.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.balanceSchoolFeesText, viewModelBalanceSchoolFeesGet);
        }
    }
}
