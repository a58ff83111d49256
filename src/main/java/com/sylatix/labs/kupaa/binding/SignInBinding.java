/*
 * Binds a DeviceSetupViewModel to a sign-in form. Seven observable fields of the view model feed
 * the server URL text, the title and help visibility, the username and password fields and their
 * error messages. A change to one of those fields or to the view model sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings then re-reads only the fields whose masks match,
 * re-registers listeners on them and writes the matching views. Username and password edits flow
 * back into the view model through the two inverse listeners, and a click on the server URL text
 * reaches onItemClick, which calls configureServerUrl.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;

public class SignInBinding extends BaseSignInBinding implements com.sylatix.labs.kupaa.listener2.PositionClickListener.PositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mHelpText;
    @NonNull
    private final EditText mPasswordField;
    @NonNull
    private final EditText mUsernameField;
    @NonNull
    private final View.OnClickListener mSignInClickListener;
    /**
     * Reads the username field's current text and writes it into viewModel.username; with no view
     * model or no field the edit is dropped. The set goes through the registration on local id 3,
     * marking bit 3 and rebinding the field.
     */
    private InverseBindingListener usernameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(mUsernameField);
            com.sylatix.labs.kupaa.login.DeviceSetupViewModel viewModel = SignInBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                ObservableField<String> username = viewModel.username;
                boolean usernameNotNull = (username) != (null);
                if (usernameNotNull) {
                    username.set(textValue);
                }
            }
        }
    };
    /**
     * Works like the username listener for the password field; the write marks bit 5 through the
     * registration on viewModel.password.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(mPasswordField);
            com.sylatix.labs.kupaa.login.DeviceSetupViewModel viewModel = SignInBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                ObservableField<String> password = viewModel.password;
                boolean passwordNotNull = (password) != (null);
                if (passwordNotNull) {
                    password.set(textValue);
                }
            }
        }
    };
    // Bits 0-6: observable fields, bit 7: view model, bit 8: full rebind.
    private long mDirtyFlags;

    static {
        // Views with no binding expression still get slots 6 to 8 so the base class receives
        // them. mapBindings below is sized 9 for slots 0-8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_top, 6);
        sViewsWithIds.put(R.id.oauth_sign_in_button, 7);
        sViewsWithIds.put(R.id.send_otp_button, 8);
    }

    public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local ids, matching cases 0 to 6 in onFieldChange and the
        // updateRegistration calls in executeBindings. Slots 4, 5 and 0 are the title text, the
        // server URL text and the form container; slots 7, 6 and 8 are the unbound views from
        // sViewsWithIds.
        super(bindingComponent, root, 7
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[0]
                , (Button) bindings[7]
                , (View) bindings[6]
                , (Button) bindings[8]
        );
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.serverUrlText.setTag(null);
        this.formContainer.setTag(null);
        // Slots 1 to 3 are the help text and the two input fields, which this class keeps instead
        // of passing them to the base class.
        this.mHelpText = (TextView) bindings[1];
        this.mHelpText.setTag(null);
        this.mUsernameField = (EditText) bindings[2];
        this.mUsernameField.setTag(null);
        this.mPasswordField = (EditText) bindings[3];
        this.mPasswordField.setTag(null);
        setRootTag(root);
        // This binding is passed as the callback with id 1, so clicks on the server URL text
        // arrive in onItemClick; the listener is attached only on a full rebind.
        this.mSignInClickListener = new com.sylatix.labs.kupaa.listener2.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and every mask tested in executeBindings includes 256, so one
            // pass refreshes every view and also attaches the click listener and text watchers,
            // which no other bit does.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the viewModel variable id; other ids return false without changing anything.
        if (9 == variableId) {
            setViewModel((com.sylatix.labs.kupaa.login.DeviceSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports on set; other ids return
     * false. Bit 2 makes mask 388 refresh the password error.
     */
    private boolean onChangePasswordError(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 refreshes only the username error, through mask 448.
     */
    private boolean onChangeUsernameError(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0 makes mask 385 refresh the server URL text.
     */
    private boolean onChangeButtonLabel(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 makes mask 402 recompute help visibility, which also pulls in isEnabled.
     */
    private boolean onChangeErrorVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes only the password text, through mask 416.
     */
    private boolean onChangePasswordText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 matches masks 400 and 402, so both title and help visibility are recomputed.
     */
    private boolean onChangeFormVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes only the username text, through mask 392.
     */
    private boolean onChangeUsernameText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position argument is ignored; with no view model the click does nothing.
        com.sylatix.labs.kupaa.login.DeviceSetupViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.configureServerUrl();
        }
    }
    @Override
    public void setViewModel(@Nullable com.sylatix.labs.kupaa.login.DeviceSetupViewModel viewModel) {
        // Bit 7 is in every field mask, so a new view model causes all seven fields to be re-read
        // and re-registered on it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 environmentUrl, 1 isProcessing,
        // 2 passwordError, 3 username, 4 isEnabled, 5 password, 6 usernameError, each handler
        // setting bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0:
                return onChangeButtonLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeErrorVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangePasswordError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeUsernameText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeFormVisible((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangePasswordText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeUsernameError((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String passwordValue = null;
        ObservableField<Boolean> enabledField = null;
        Boolean enabledValue = null;
        String passwordErrorValue = null;
        String environmentUrlValue = null;
        String usernameValue = null;
        String usernameErrorValue = null;
        int titleVisibility = 0;
        boolean notEnabled = false;

        boolean processing = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the bits under the lock lets a change that arrives during this
            // pass set a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        com.sylatix.labs.kupaa.login.DeviceSetupViewModel viewModel = this.viewModel;
        // 511 covers bits 0 to 8; bits 9 to 14 set below only record which branch a condition took
        // in this pass, and of those only 16384 is read again.
        if ((dirtyFlags & 511) != 0) {
            androidx.databinding.ObservableField<java.lang.String> environmentUrl = null;


            if ((dirtyFlags & 385) != 0) {
                if (viewModel != null) {
                    environmentUrl = viewModel.environmentUrl;
                }
                // Registering on local id 0 moves the listener to the current view model's field;
                // with no view model the field is null, the listener is dropped and the URL text
                // becomes null.
                updateRegistration(0, environmentUrl);
                if ((environmentUrl) != (null)) {
                    environmentUrlValue = environmentUrl.get();
                }

            }
            // 402 is bits 1, 4, 7 and 8: help visibility depends on both isProcessing and
            // isEnabled, so a change to either re-reads isProcessing.
            long dirtyFlagsAndPropertyId = dirtyFlags & 402;
            if (dirtyFlagsAndPropertyId != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> isProcessing = null;
                Boolean processingValue = null;
                if (viewModel != null) {
                    isProcessing = viewModel.isProcessing;
                }
                updateRegistration(1, isProcessing);
                if ((isProcessing) != (null)) {
                    processingValue = isProcessing.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing isProcessing counts as
                // not processing.
                processing = ViewDataBinding.safeUnbox(processingValue);
                if (dirtyFlagsAndPropertyId != 0) {
                    if (processing) {
                        // 16384 marks processing as true so the block after this section reads
                        // isEnabled even when mask 400 did not match.
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            }

            if ((dirtyFlags & 388) != 0) {
                androidx.databinding.ObservableField<java.lang.String> passwordError = null;
                if (viewModel != null) {
                    passwordError = viewModel.passwordError;
                }
                updateRegistration(2, passwordError);
                if ((passwordError) != (null)) {
                    passwordErrorValue = passwordError.get();
                }
            }
            if ((dirtyFlags & 392) != 0) {
                androidx.databinding.ObservableField<java.lang.String> username = null;
                if (viewModel != null) {
                    username = viewModel.username;
                }
                updateRegistration(3, username);
                if ((username) != (null)) {
                    usernameValue = username.get();
                }
            }
            // 400 is bits 4, 7 and 8, the isEnabled field, the view model and a full rebind.
            long dirtyFlagsAndPropertyId1 = dirtyFlags & 400;
            if (dirtyFlagsAndPropertyId1 != 0) {

                if (viewModel != null) {
                    enabledField = viewModel.isEnabled;
                }
                updateRegistration(4, enabledField);
                if ((enabledField) != (null)) {
                    enabledValue = enabledField.get();
                }
                // A null isEnabled unboxes to false, so notEnabled is true and the title shows.
                notEnabled = !ViewDataBinding.safeUnbox(enabledValue);
                if (dirtyFlagsAndPropertyId1 != 0) {
                    if (notEnabled) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (notEnabled) {
                    // Visibility 0 is View.VISIBLE, so the title shows only while the form is not
                    // enabled.
                    titleVisibility = 0;
                } else {
                    titleVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 416) != 0) {
                androidx.databinding.ObservableField<java.lang.String> password = null;
                if (viewModel != null) {
                    password = viewModel.password;
                }
                updateRegistration(5, password);
                if ((password) != (null)) {
                    passwordValue = password.get();
                }
            }
            if ((dirtyFlags & 448) != 0) {
                androidx.databinding.ObservableField<java.lang.String> usernameError = null;
                if (viewModel != null) {
                    usernameError = viewModel.usernameError;
                }
                updateRegistration(6, usernameError);
                if ((usernameError) != (null)) {
                    usernameErrorValue = usernameError.get();
                }
            }
        }
        // Example: only isProcessing changes, to true, so dirtyFlags is 2; mask 400 missed and
        // isEnabled was not read above, but 402 matched and set 16384. Here isEnabled is read; if
        // it is false, notEnabled is true and the help text becomes visible, while the mask 400
        // test below fails and adds no branch bit.
        if ((dirtyFlags & 16384) != 0) {
            if (viewModel != null) {
                enabledField = viewModel.isEnabled;
            }
            updateRegistration(4, enabledField);
            if ((enabledField) != (null)) {
                enabledValue = enabledField.get();
            }

            notEnabled = !ViewDataBinding.safeUnbox(enabledValue);
            if ((dirtyFlags & 400) != 0) {
                if (notEnabled) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        boolean helpVisible = false;
        int helpVisibility = 0;


        // Uses the same mask as the processing block, so processing holds this pass's value, and
        // notEnabled is known whenever processing is true because of the 16384 step.
        long dirtyFlagsAndPropertyId2 = dirtyFlags & 402;
        if (dirtyFlagsAndPropertyId2 != 0) {

            // The help text shows only while processing and the form is disabled.
            helpVisible = processing ? notEnabled : false;

            if (dirtyFlagsAndPropertyId2 != 0) {
                if (helpVisible) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if (helpVisible) {
                helpVisibility = 0;
            } else {
                helpVisibility = View.GONE;
            }
        }

        long dirtyFlagsAndPropertyId = dirtyFlags & 400;
        if (dirtyFlagsAndPropertyId != 0) {
            // titleVisibility is computed only under mask 400, so it is written only under the
            // same mask.
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 256) != 0) {
            // Listeners and watchers are attached only on the full-rebind bit; a later
            // setViewModel does not reattach them, because the inverse listeners read the view
            // model at each edit.
            this.serverUrlText.setOnClickListener(mSignInClickListener);
            // The three nulls skip the before, on and after callbacks, so only the inverse
            // listener runs on each edit.
            TextViewBindingAdapter.setTextWatcher(this.mUsernameField, (null), (null), (null), usernameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mPasswordField, (null), (null), (null), passwordAttrChanged);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.serverUrlText, environmentUrlValue);
        }
        if ((dirtyFlags & 402) != 0) {
            this.mHelpText.setVisibility(helpVisibility);
        }
        if ((dirtyFlags & 392) != 0) {
            // Runs after a user edit too, since the inverse listener's set marks bit 3.
            TextViewBindingAdapter.setText(this.mUsernameField, usernameValue);
        }
        if ((dirtyFlags & 448) != 0) {
            // A null error value clears the field's error indicator.
            this.mUsernameField.setError(usernameErrorValue);
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.mPasswordField, passwordValue);
        }
        if ((dirtyFlags & 388) != 0) {
            // The password error shares the pattern: bits 2, 7 or 8 rewrite it, and null clears
            // it.
            this.mPasswordField.setError(passwordErrorValue);
        }
    }
}
