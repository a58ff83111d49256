/*
 * Binds the fee payment history layout to a PaymentViewModel. setViewModel stores it and marks
 * 0x8, and two ObservableFields from it, loading and payments, are registered as local fields 1
 * and 0, with the included student info panel as local field 2. executeBindings shows
 * noPaymentsText only while loading is true and the payment list is empty, passes the view model
 * to the panel's setUser, and then runs the panel's own pending bindings. invalidateAll and
 * hasPendingBindings also cover the panel, so the two are invalidated and reported together.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.PaymentViewModel;
import com.sylatix.labs.kupaa.sdk.model.PaymentResponse;

import java.util.List;

public class FragmentFeePaymentHistoryBinding2 extends FragmentFeePaymentHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 4 slots, and index 0 (the root) includes the student_info_panel layout,
        // whose binding lands in slot 2. payment_list is found by id in slot 3, leaving slot 1 for
        // the tagged noPaymentsText.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"student_info_panel"}
            , new int[] {2}
            , new int[] {com.sylatix.cp.edu.kupaa.R.layout.student_info_panel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_list, 3);
    }
    private final LinearLayout rootLayout;
    private final TextView noPaymentsText;

    public FragmentFeePaymentHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeePaymentHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: payments (0), loading (1) and the included panel (2), matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (AbstractProfileBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noPaymentsText = (TextView) bindings[1];
        this.noPaymentsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included panel is invalidated too, so a full rebind also redraws the student info.
        studentInfoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the panel also counts, since its bindings only run from this binding's
        // executeBindings.
        if (studentInfoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the variable id for the view model here; other ids return false.
        if (9 == variableId) {
            setViewModel((com.sylatix.labs.kupaa.presentation.student.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.sylatix.labs.kupaa.presentation.student.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects the loading and payments block (mask 0x1b) and the panel's setUser (mask
            // 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayments((androidx.databinding.ObservableField<java.util.List<com.sylatix.labs.kupaa.sdk.model.PaymentResponse>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStudentInfoPanel((AbstractProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayments(androidx.databinding.ObservableField<java.util.List<com.sylatix.labs.kupaa.sdk.model.PaymentResponse>> ViewModelPayments, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentInfoPanel(AbstractProfileBinding StudentInfoPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetterValue = false;
        ObservableField<List<PaymentResponse>> viewModelPayments = null;
        List<PaymentResponse> viewModelPaymentsGet = null;
        boolean viewModelPaymentsEmpty = false;
        boolean viewModelLoadingViewModelPaymentsEmpty = false;
        int noPaymentsTextVisibility = 0;

        // 0x1b covers payments, loading, the view model and rebind all. A null loading field or
        // value unboxes to false; true marks 0x40 for the next block, and false marks 0x20.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoadingField();
                }

                updateRegistration(1, viewModelLoading);

                // read viewModel.loading.get()
                viewModelLoadingGetterValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if (viewModelLoadingGetterValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // payments are only read while loading is true
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: loading true and a payments field holding null gives a size of 0, so
                // viewModelPaymentsEmpty is true; a list of 3 payments gives false.
                if (viewModel != null) {
                    // read viewModel.payments
                    viewModelPayments = viewModel.getPaymentsField();
                }

                updateRegistration(0, viewModelPayments);

                if (viewModelPayments != null) {
                    // read viewModel.payments.get()
                    viewModelPaymentsGet = viewModelPayments.get();
                }

                // read viewModel.payments.get().size() == 0
                viewModelPaymentsEmpty = (viewModelPaymentsGet != null ? viewModelPaymentsGet.size() : 0) == 0;
        }
        // When loading is false the result is false without looking at payments, so the text is
        // VISIBLE only for loading true with an empty or null list.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.loading.get() ? viewModel.payments.get().size() == 0 : false
                viewModelLoadingViewModelPaymentsEmpty = ((viewModelLoadingGetterValue) ? (viewModelPaymentsEmpty) : (false));
                if (viewModelLoadingViewModelPaymentsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                noPaymentsTextVisibility = ((viewModelLoadingViewModelPaymentsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.noPaymentsText.setVisibility(noPaymentsTextVisibility);
        }
        // setUser receives the PaymentViewModel itself, but only when the view model changed or on
        // a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.studentInfoPanel.setUser(viewModel);
        }
        // Runs the panel's pending bindings on every pass, after its variable was updated above,
        // so the panel sees the new view model in the same pass.
        executeBindingsOn(studentInfoPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payments
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): studentInfoPanel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): rebind all
        flag 6 (0x40L): viewModel.loading is true
    flag mapping end*/
}
