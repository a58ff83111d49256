/*
 * Drives a statement screen's loading and error views from a StatementViewModel. Its loading flag
 * and status code observables sit in slots 0 and 1; their changes set bits 1 and 2, setting the
 * view model sets bit 4, and invalidateAll sets bit 8. executeBindings reads the current values,
 * passes the status code to ImageUtils.showError, and sets the loading view's visibility from both
 * values. The list, panel and buttons are only located here and handed to the base class.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.presentation.student.StatementViewModel;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public class FeesOverviewBinding extends TransactionListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits 1 and 2 follow the loading and status observables, bit 4 is a new view model and bit 8
     * a full invalidation. Mask 15 covers all of them, and mask 14 leaves out the loading bit.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id, in slots 3 to 8. Slot 0 is the root layout, and slots 1 and 2
        // hold the loading and error views, located through binding tags.
        sViewsWithIds.put(R.id.fees_recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_panel, 4);
        sViewsWithIds.put(R.id.btnAdjustFee, 5);
        sViewsWithIds.put(R.id.button_pay_fees, 6);
        sViewsWithIds.put(R.id.button_waive, 7);
        sViewsWithIds.put(R.id.btnPaymentHistory, 8);
    }

    public FeesOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FeesOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. The root layout in slot 0 is kept in this class
        // instead of being passed on.
        super(bindingComponent, root, 2, (LinearLayout) bindings[4], (Button) bindings[5],
                (Button) bindings[8], (Button) bindings[6], (Button) bindings[7], (ErrorView) bindings[2],
                (RecyclerView) bindings[3], (LoadingView) bindings[1]);
        dirtyFlags = -1L;
        errorView.setTag(null);
        loadingView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 8, so the first pass binds both views.
        invalidateAll();
    }

    /**
     * Slot 0 holds the loading ObservableBoolean. Bit 1 is in mask 15 only, so a loading change
     * refreshes the loading view but not the error view.
     */
    private boolean onChangeFeeData(ObservableBoolean loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 holds the status code field. Bit 2 is in both masks, so the error view and the
     * loading view's visibility are both refreshed.
     */
    private boolean onChangeFeeState(ObservableField<Enum> statusCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable StatementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new or null view model rebinds both views.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFeeData((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFeeState((ObservableField<Enum>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = false;
        boolean statusNotNull = false;
        StatementViewModel statementViewModel = this.viewModel;
        Enum statusCode = null;
        ObservableField<Enum> statusCodeAlias = null;
        // Loading is read whenever any bit is pending, because the loading view's visibility
        // always depends on it.
        if ((dirtyFlags & 15L) != 0) {
            ObservableBoolean loadingAlias = null;
            if (statementViewModel != null) {
                loadingAlias = statementViewModel.loading;
            }
            updateRegistration(0, loadingAlias);
            if (loadingAlias != null) {
                loading = loadingAlias.get();
            }
            // Bit 64 on the local copy records that loading is false, which decides below whether
            // the status must still be read.
            if ((dirtyFlags & 15L) != 0) {
                if (loading) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // The status is read here only when the status, the view model or a full refresh is
            // pending.
            if ((dirtyFlags & 14L) != 0) {
                if (statementViewModel != null) {
                    statusCodeAlias =  statementViewModel.statusCode;
                }
                updateRegistration(1, statusCodeAlias);
                if (statusCodeAlias != null) {
                    statusCode = statusCodeAlias.get();
                }
            }
        }
        // When loading is false, the status is read again because the block above skips it when
        // only bit 1 is pending. For example, with a pending word of 1 and loading false, 1 & 14 =
        // 0, bit 64 is set, the status is fetched here, and a non-null status makes statusNotNull
        // true.
        if ((dirtyFlags & 64L) == 0) {
            statusNotNull = false;
        } else {
            if (statementViewModel != null) {
                statusCodeAlias = statementViewModel.statusCode;
            }
            updateRegistration(1, statusCodeAlias);
            if (statusCodeAlias != null) {
                statusCode = statusCodeAlias.get();
            }
            // statusNotNull stays false when there is no view model or its field holds no value.
            if (statusCode != null) {
                statusNotNull = true;
            }
        }
        boolean statusVisible = false;
        if ((dirtyFlags & 15L) != 0) {
            // While loading, the result is true without consulting the status.
            statusVisible = loading || statusNotNull;
            if ((dirtyFlags & 15L) != 0) {
                if (statusVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }
        // The loading view is hidden while loading or when a status is set
        int visibility = 0;
        // 8 is View.GONE; the default 0 is View.VISIBLE.
        if (statusVisible) {
            visibility = 8;
        }
        // The status code, possibly null, is passed only under mask 14. A change in the loading
        // flag alone therefore leaves the error view as it was.
        if ((dirtyFlags & 14L) != 0) {
            ImageUtils.showError(this.errorView, statusCode);
        }
        if ((dirtyFlags & 15L) != 0) {
            this.loadingView.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable accepted, and any other id returns false.
        if (9 == variableId) {
            setViewModel((StatementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 is in both masks, so the dropped bits add nothing.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

}
