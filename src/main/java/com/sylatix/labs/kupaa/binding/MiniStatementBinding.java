/*
 * Binds a StatementViewModel's loading flag and error state to the error view and loading view of
 * the mini statement screen. Setters and field listeners only set bits in mDirtyFlags (0x1
 * loading, 0x2 errorState, 0x4 view model, 0x8 full rebind) and request a rebind. executeBindings
 * takes and clears those bits under the lock, re-registers the two observables and writes the
 * views. The loading view's visibility depends on both observables, while the error view depends
 * only on errorState.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.savings.viewmodel.StatementViewModel;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.views.custom.ErrorView;
import com.sylatix.labs.kupaa.views.custom.LoadingView;

public class MiniStatementBinding extends ListStatusBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views located by id only: the toolbar in slot 3, the recycler view in 4 and the empty view
     * in 5, after the root in 0, the loading view in 1 and the error view in 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.mini_statement_recycler_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    private final RelativeLayout mRootLayout;
    
    // status bit map
    private long mDirtyFlags = -1L;
    
    public MiniStatementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private MiniStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for loading and 1 for errorState.
        super(bindingComponent, root, 2,
                (TextView) bindings[5],
                (ErrorView) bindings[2],
                (LoadingView) bindings[1],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[3]);
        errorView.setTag(null);
        loadingView.setTag(null);
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0xe and 0xf masks, so the first pass writes the error view and
            // the loading view.
            mDirtyFlags = 0x8L;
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
        // 9 is the viewModel variable id; other ids return false.
        if (9 == variableId) {
            setViewModel((StatementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(StatementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside both masks, so replacing the model refreshes both views and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds an ObservableBoolean and slot 1 an ObservableField of Enum; other slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStateLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStateMessage((ObservableField<Enum>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeStateLoading(ObservableBoolean StateLoading, int fieldId) {
        // fieldId 0 is a whole-value change; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeStateMessage(ObservableField<Enum> StateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatementViewModel viewModel = this.viewModel;
        // Any of the four bits enters the block, because the loading view reads the loading flag
        // on every pass that writes it.
        long dirtyLoadingFlags = dirtyFlags & 0xfL;
        int loadingViewHidden = 1;
        int loadingViewVisibility = View.VISIBLE;
        boolean viewModelLoadingGet;
        Enum stateMessage;
        ObservableField<Enum> viewModelErrorState;
        
        if (dirtyLoadingFlags != 0L) {
            ObservableBoolean viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // Removes the slot 0 listener when the model is null.
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            } else {
                viewModelLoadingGet = false;
            }
            if (dirtyLoadingFlags != 0L) {
                // Of these two bits, only 0x40, meaning not loading, is read later, to decide
                // whether errorState must be fetched for the loading view.
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // errorState is fetched here only for its own bit, the model bit or the rebind bit, so
            // a loading-only change skips it.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    viewModelErrorState = viewModel.errorState;
                } else {
                    viewModelErrorState = null;
                }
                updateRegistration(1, viewModelErrorState);
                if (viewModelErrorState != null) {
                    stateMessage = viewModelErrorState.get();
                } else {
                    stateMessage = null;
                }
            } else {
                stateMessage = null;
                viewModelErrorState = null;
            }
        } else {
            viewModelLoadingGet = false;
            stateMessage = null;
            viewModelErrorState = null;
        }
        
        // when not loading, the error state decides whether the loading view is hidden
        int hasStateMessage;
        // Covers a loading-only change while not loading: stateMessage is still null from above,
        // so errorState is fetched and registered again to decide the loading view.
        if ((0x40L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelErrorState = viewModel.errorState;
            }
            updateRegistration(1, viewModelErrorState);
            if (viewModelErrorState != null) {
                stateMessage = viewModelErrorState.get();
            }
            if (stateMessage != null) {
                hasStateMessage = 1;
            } else {
                hasStateMessage = 0;
            }
        } else {
            hasStateMessage = 0;
        }
        
        long dirtyVisibilityFlags = dirtyFlags & 0xfL;
        // loadingViewHidden starts at 1, so the view is hidden while loading is true; with loading
        // false it becomes 1 only if errorState holds a value. Example: loading false and a null
        // errorState give 0 and VISIBLE, loading false with an error gives GONE, and loading true
        // gives GONE.
        if (dirtyVisibilityFlags != 0L) {
            if (!viewModelLoadingGet) {
                loadingViewHidden = hasStateMessage;
            }
            if (dirtyVisibilityFlags != 0L) {
                dirtyFlags |= loadingViewHidden != 0 ? 0x20L : 0x10L;
            }
            if (loadingViewHidden != 0) {
                loadingViewVisibility = View.GONE;
            }
        }
        
        // batch finished
        if ((dirtyFlags & 0xeL) != 0L) {
            // Runs only for error, model or rebind bits, and stateMessage may be null when it is
            // passed on.
            ImageUtils.showError(this.errorView, stateMessage);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xf writes the loading view on every pass with any bit set.
            this.loadingView.setVisibility(loadingViewVisibility);
        }
    }
}
