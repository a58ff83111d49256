/*
 * Binds the device setup layout to the DeviceSetupViewModel held in mViewModel. Three
 * ObservableFields (environmentUrl, isProcessing, isEnabled) are registered as local fields 0–2; a
 * set on any of them marks a dirty bit through onFieldChange and asks for a rebind.
 * executeBindings then snapshots and clears the dirty bits, reads only the fields whose bits are
 * set, and writes the server URL text and the visibility of the title, submit button and error
 * text. The server URL text gets a PositionClickListener built with this binding as its callback,
 * and onItemClick forwards to the view model's configureServerUrl.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.listener2.PositionClickListener;
import com.sylatix.labs.kupaa.login.DeviceSetupViewModel;

public class ActivityLoginBinding extends AbstractDeviceSetupBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 5 is found by the toolbar_top id rather than by a binding tag; it becomes the
     * footerView argument passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_top, 5);
    }
    private final TextView errorText;
    /**
     * Built once in the constructor and attached to serverUrlText only on a full rebind, so the
     * same listener instance is reused across binds.
     */
    private final android.view.View.OnClickListener callback1;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array from the root: tagged views in slots 0–4 and the
        // toolbar in slot 5. The private constructor then casts each slot to the view type the
        // superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding registers: environmentUrl (0),
        // isProcessing (1) and isEnabled (2), matching the ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clearing the binding tags after mapping frees the view tags, while setRootTag stores
        // this binding on the root view instead.
        this.titleText.setTag(null);
        this.serverUrlText.setTag(null);
        this.formContainer.setTag(null);
        this.errorText = (TextView) bindings[1];
        this.errorText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so it is ready when the first full bind attaches it to
        // serverUrlText.
        callback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone is enough, because every top-level mask
                // in executeBindings includes it. The next pass therefore rereads all three fields
                // and reattaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Returning
        // true tells the framework the change needs a rebind; false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnvironmentUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProcessing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnvironmentUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelEnvironmentUrl, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set. Only that
        // change marks 0x1, so the next bind rereads environmentUrl and rewrites the URL text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches the error text through the 0x1e mask, but not the title or
                    // button, whose mask is 0x1c.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in both the 0x1c mask (title and submit button) and the 0x1e mask
                    // (error text), so an isEnabled change refreshes all three.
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
            // The bits are copied and cleared under the lock. A field change that arrives during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass sees one view model. When it is null, the URL
        // text is set from null, isEnabled unboxes to false (making the title and submit button
        // VISIBLE), and the error text is GONE.
        DeviceSetupViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelEnvironmentUrl = null;
        java.lang.String viewModelEnvironmentUrlGet = null;
        ObservableField<java.lang.Boolean> viewModelIsProcessing = null;
        java.lang.Boolean viewModelIsProcessingGet = null;
        boolean viewModelIsProcessingGetterValue = false;
        ObservableField<java.lang.Boolean> viewModelIsEnabled = null;
        java.lang.Boolean viewModelIsEnabledGet = null;
        boolean viewModelIsEnabledInverse = false;
        int viewModelIsEnabledInverseVISIBLEGONE = 0;
        boolean viewModelIsProcessingViewModelIsEnabledInverse = false;
        int errorTextVisibility = 0;

        // 0x1f covers flags 0–4, so this outer block runs when any field, bit 0x8 or a full rebind
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is environmentUrl (0x1), bit 0x8 and rebind all (0x10). updateRegistration
                // ties local field 0 to the current ObservableField, so its later sets reach
                // onFieldChange.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.environmentUrl
                            viewModelEnvironmentUrl = viewModel.environmentUrl;
                        }

                        updateRegistration(0, viewModelEnvironmentUrl);

                        if (viewModelEnvironmentUrl != null) {
                            // read viewModel.environmentUrl.get()
                            viewModelEnvironmentUrlGet = viewModelEnvironmentUrl.get();
                        }
                }
                // Mask 0x1e also includes isEnabled (0x4), because the error text depends on both
                // flags. The result picks flag 0x400 (processing true) or 0x200 (false), which
                // steers the later blocks in this same pass.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProcessing
                            viewModelIsProcessing = viewModel.isProcessing;
                        }

                        updateRegistration(1, viewModelIsProcessing);

                        if (viewModelIsProcessing != null) {
                            // read viewModel.isProcessing.get()
                            viewModelIsProcessingGet = viewModelIsProcessing.get();
                        }

                        viewModelIsProcessingGetterValue = ViewDataBinding.safeUnbox(viewModelIsProcessingGet);
                        if (viewModelIsProcessingGetterValue) {
                                // Bits added here live only in the local copy and never in
                                // mDirtyFlags, so they only route the rest of this pass.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // Mask 0x1c is isEnabled, bit 0x8 and rebind all. For example, isEnabled false
                // gives an inverse of true, so the title and submit button are VISIBLE; isEnabled
                // true hides both with GONE.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnabled
                            viewModelIsEnabled = viewModel.isEnabled;
                        }

                        updateRegistration(2, viewModelIsEnabled);

                        if (viewModelIsEnabled != null) {
                            // read viewModel.isEnabled.get()
                            viewModelIsEnabledGet = viewModelIsEnabled.get();
                        }

                        // read !viewModel.isEnabled.get()
                        viewModelIsEnabledInverse = !ViewDataBinding.safeUnbox(viewModelIsEnabledGet);
                        if (viewModelIsEnabledInverse) {
                                // 0x40 and 0x20 record the inverse's value for this pass only; no
                                // later block in this method tests them.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }

                        // read !viewModel.isEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelIsEnabledInverseVISIBLEGONE = ((viewModelIsEnabledInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // isEnabled is still needed for the error text while isProcessing is true
        if ((dirtyFlags & 0x400L) != 0) {

                // Example: with only isProcessing dirty (0x2), the 0x1c block was skipped. Without
                // this reread, viewModelIsEnabledInverse would stay false, and a true isProcessing
                // would hide the error text even while isEnabled is false.
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                }

                updateRegistration(2, viewModelIsEnabled);

                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled.get()
                    viewModelIsEnabledGet = viewModelIsEnabled.get();
                }

                viewModelIsEnabledInverse = !ViewDataBinding.safeUnbox(viewModelIsEnabledGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsEnabledInverse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // The error text is VISIBLE only when isProcessing is true and isEnabled is false.
        // Processing true with enabled true gives GONE, and processing false gives GONE whatever
        // isEnabled holds.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.isProcessing.get() ? !viewModel.isEnabled.get() : false
                viewModelIsProcessingViewModelIsEnabledInverse = ((viewModelIsProcessingGetterValue) ? (viewModelIsEnabledInverse) : (false));
                if (viewModelIsProcessingViewModelIsEnabledInverse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                errorTextVisibility = ((viewModelIsProcessingViewModelIsEnabledInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title and submit button share one visibility value, written only when isEnabled,
            // bit 0x8 or a full rebind is dirty.
            this.titleText.setVisibility(viewModelIsEnabledInverseVISIBLEGONE);
            this.submitButton.setVisibility(viewModelIsEnabledInverseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full rebind, since callback1 never changes after
            // construction.
            this.serverUrlText.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null from a missing view model or field is handed to the adapter as is.
            TextViewBindingAdapter.setText(this.serverUrlText, viewModelEnvironmentUrlGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.errorText.setVisibility(errorTextVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        DeviceSetupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The position and view it receives are ignored; with no view model the click does
        // nothing, otherwise configureServerUrl is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.configureServerUrl();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.environmentUrl
        flag 1 (0x2L): viewModel.isProcessing
        flag 2 (0x4L): viewModel.isEnabled
        flag 4 (0x10L): rebind all
        flag 10 (0x400L): viewModel.isProcessing is true
    flag mapping end*/
}
