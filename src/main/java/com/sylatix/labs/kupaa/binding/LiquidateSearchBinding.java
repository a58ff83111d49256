/*
 * Binds a date-range report list screen to a SchoolFeesReportViewModel. Four observables are
 * registered as local fields 0 to 3: loading state, end date, start date and status. Their change
 * handlers set bits in dirtyFlags, and executeBindings rereads only the fields whose bits are set.
 * The formatted start and end dates fill the title and footer text, the status drives the error
 * view, and the loading state together with the status decides whether the loading view is shown.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel3.SchoolFeesReportViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public class LiquidateSearchBinding extends ListScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids are looked up into slots 5 to 9 but have no bound expressions. The search
        // button id comes from the Material library's resources.
        sViewsWithIds.put(R.id.report_header_text, 5);
        sViewsWithIds.put(R.id.pickers_layout, 6);
        sViewsWithIds.put(R.id.btnLiquidate, 7);
        sViewsWithIds.put(com.google.android.material.R.id.search_button, 8);
        sViewsWithIds.put(R.id.search_recycler_view, 9);
    }

    /**
     * Bits: 0x1 loading state, 0x2 end date, 0x4 start date, 0x8 status, 0x10 view model replaced,
     * 0x20 full rebind. Bits 0x40 to 0x200 are set only on the local copy in executeBindings. The
     * field starts at -1, so everything is dirty before the first pass.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public LiquidateSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LiquidateSearchBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Four matches local field indices 0 to 3 used with updateRegistration. The views are
        // passed by position, and slot 0, the root layout, is kept by this class.
        super(bindingComponent, root, 4,
                (Button) bindings[7],
                (ErrorView) bindings[4],
                (TextView) bindings[1],
                (LoadingView) bindings[3],
                (LinearLayout) bindings[6],
                (TextView) bindings[5],
                (AppCompatButton) bindings[8],
                (RecyclerView) bindings[9],
                (TextView) bindings[2]
        );
        this.errorView.setTag(null);
        this.titleText.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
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

    /**
     * Local field 1 is registered with the end date in executeBindings, so its bit 0x2 drives the
     * footer text.
     */
    private boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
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

    private boolean onChangeStatus(ObservableField<Enum> ViewModelStatus, int fieldId) {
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

    /**
     * Local field 2 is registered with the start date, so its bit 0x4 drives the title text.
     */
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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

    @Override
    public void setViewModel(SchoolFeesReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 falls inside every read mask, so the next pass rereads all four observables
            // from the new view model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStatus((ObservableField<Enum>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so changes made during the pass schedule a
            // new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SchoolFeesReportViewModel viewModel = this.viewModel;
        String viewModelStartDateGet;
        String viewModelEndDateGet;
        boolean viewModelLoadingStateGet;
        ObservableField<Enum> viewModelStatus;
        Enum viewModelStatusGet;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x39 covers loading, status, a new view model and a full rebind, which are the
            // inputs to the loading view's visibility.
            long loadingFlags = dirtyFlags & 0x39L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                } else {
                    viewModelLoadingState = null;
                }
                updateRegistration(0, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                } else {
                    viewModelLoadingStateGet = false;
                }
                if (loadingFlags != 0L) {
                    if (viewModelLoadingStateGet) {
                        // 0x200 marks loading true and 0x100 marks loading false. Only 0x100 is
                        // read later, to decide whether the status must be fetched.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelLoadingStateGet = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> viewModelEndDate = viewModel != null ? viewModel.getEndDate() : null;
                updateRegistration(1, viewModelEndDate);
                // A missing observable or value reaches formatDate as null.
                viewModelEndDateGet = FormatUtils.formatDate(viewModelEndDate != null ? viewModelEndDate.get() : null);
            } else {
                viewModelEndDateGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> viewModelStartDate = viewModel != null ? viewModel.getStartDate() : null;
                updateRegistration(2, viewModelStartDate);
                viewModelStartDateGet = FormatUtils.formatDate(viewModelStartDate != null ? viewModelStartDate.get() : null);
            } else {
                viewModelStartDateGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                viewModelStatus = viewModel != null ? viewModel.getStatus() : null;
                updateRegistration(3, viewModelStatus);
                viewModelStatusGet = viewModelStatus != null ? viewModelStatus.get() : null;
            } else {
                viewModelStatus = null;
                viewModelStatusGet = null;
            }
        } else {
            viewModelLoadingStateGet = false;
            viewModelStartDateGet = null;
            viewModelEndDateGet = null;
            viewModelStatus = null;
            viewModelStatusGet = null;
        }
        // Only evaluated while the loading state is false
        boolean hideLoadingView;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                // Status is fetched again because a loading change alone sets 0x100 while skipping
                // the status block above. hideLoadingView becomes true when a status is present.
                viewModelStatus = viewModel.getStatus();
            }
            updateRegistration(3, viewModelStatus);
            if (viewModelStatus != null) {
                viewModelStatusGet = viewModelStatus.get();
            }
            hideLoadingView = viewModelStatusGet != null;
        } else {
            hideLoadingView = false;
        }
        long loadingFlags = dirtyFlags & 0x39L;
        int viewModelLoadingStateViewVISIBLEViewGONE;
        if (loadingFlags != 0L) {
            if (viewModelLoadingStateGet) {
                hideLoadingView = true;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= hideLoadingView ? 0x80L : 0x40L;
            }
            // Worked cases: loading true gives GONE, loading false with a status gives GONE, and
            // loading false with no status gives VISIBLE.
            viewModelLoadingStateViewVISIBLEViewGONE = hideLoadingView ? View.GONE : View.VISIBLE;
        } else {
            viewModelLoadingStateViewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x38L) != 0L) {
            // The status, possibly null, is passed to ImageUtils.showError for the error view.
            ImageUtils.showError(this.errorView, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The formatted start date goes to the title text, and the formatted end date goes to
            // the footer.
            TextViewBindingAdapter.setText(this.titleText, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            this.loadingView.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, viewModelEndDateGet);
        }
    }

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
        if (9 == variableId) {
            setViewModel((SchoolFeesReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask, so the next pass rebinds every bound view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
