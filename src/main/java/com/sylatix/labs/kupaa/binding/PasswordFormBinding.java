/*
 * Binds a PasswordChangeViewModel form to a three-field password layout: each input shows one of
 * the form's ObservableField<String> values and writes typed text back through an
 * InverseBindingListener, and three TextInputLayouts show the matching error strings. Changes
 * reach the views in two steps. First, setForm or an observed field sets a bit in mDirtyFlags and
 * requests a rebind. Then executeBindings takes and clears the bits and refreshes only the views
 * whose masks they hit. A single cached ViewModelTextWatcher also runs validateConfirmation after
 * each edit of the confirm and new password inputs.
 */
package com.sylatix.labs.kupaa.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.viewmodel2.PasswordChangeViewModel;

/**
 * Bits 0x1 to 0x20 in mDirtyFlags are 1 << slot for the six observed fields numbered in
 * onFieldChange, 0x40 marks a new form and 0x80 a full rebind. mDirtyFlags starts at -1, so every
 * bit reads as pending, but the constructor's invalidateAll narrows it to 0x80.
 */
public class PasswordFormBinding extends InputFormBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of txtPasswordIssue, a view with no binding expression, to slot 7 of the array
     * that mapBindings fills; the tagged bound views take slots 0 to 6.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.txtPasswordIssue, 7);
    }
    // views
    private final TextInputLayout mboundView3;
    /**
     * mboundView3 above shows currentPasswordError, this layout shows newPasswordError and
     * mboundView7 shows confirmPasswordError, each through setError in executeBindings.
     */
    private final TextInputLayout mboundView5;
    private final TextInputLayout mboundView7;
    // cached watcher forwarding text changes to the form
    private ViewModelTextWatcher mFormTextWatcher;
    // dirty flags
    private long mDirtyFlags = -1;

    public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an 8-slot array of the root's views, filled from the layout tags
        // and sViewIdMap, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdMap));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, one per ObservableField read from the
        // form; the slot numbers match the cases in onFieldChange. The casts fix which mapped slot
        // becomes firstInput (6), secondInput (2) and thirdInput (4).
        super(bindingComponent, root, 6
                , (EditText) bindings[6]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[7]
        );
        // The layout tags were only needed by mapBindings to place each view in its slot, so they
        // are cleared once the references are held.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[5];
        this.mboundView7.setTag(null);
        this.inputContainer.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-rebind bit, so every view gets its watcher and
        // value even before a form is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x80 alone; every mask in executeBindings
                // includes 0x80, so this one bit stands for all of them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change whose pass has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the variable id for form; any other id leaves the binding unchanged and is reported
        // as not set with false.
        if (9 == variableId) {
            setForm((PasswordChangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForm(PasswordChangeViewModel Form) {

        this.mForm = Form;
        synchronized(this) {
            // Every field mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes
            // 0x40, so a new form re-reads and re-registers all six fields and drops the listeners
            // on the old form's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 9 changed, then schedules the pass that
        // applies the new form.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 newPasswordError, 1
        // confirmPassword, 2 confirmPasswordError, 3 currentPassword, 4 newPassword, 5
        // currentPasswordError.
        switch (localFieldId) {
            case 0 :
                return onChangeFormNewPasswordError((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFormConfirmPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFormConfirmPasswordError((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFormCurrentPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFormNewPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFormCurrentPasswordError((ObservableField<String>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeFormNewPasswordError(ObservableField<String> FormNewPasswordError, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the bit; the five handlers
        // below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormConfirmPassword(ObservableField<String> FormConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormConfirmPasswordError(ObservableField<String> FormConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormCurrentPassword(ObservableField<String> FormCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormNewPassword(ObservableField<String> FormNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormCurrentPasswordError(ObservableField<String> FormCurrentPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a field that changes while this
            // pass runs sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // form
        PasswordChangeViewModel form = mForm;
        // form.newPasswordError.get()
        String formNewPasswordErrorGet = null;
        // form.confirmPassword.get()
        String formConfirmPasswordGet = null;
        // form.confirmPasswordError.get()
        String formConfirmPasswordErrorGet = null;
        // form.currentPassword.get()
        String formCurrentPasswordGet = null;
        // form.newPassword.get()
        String formNewPasswordGet = null;
        // Stays null when form is null, which makes the setTextWatcher calls below attach no
        // after-text callback.
        ViewModelTextWatcher formViewModelTextWatcher = null;
        // form.currentPasswordError.get()
        String formCurrentPasswordErrorGet = null;

        // 0xff covers all eight bits; each block below runs when its own field bit, 0x40 or 0x80
        // is set. For example, dirtyFlags 0x2 from a confirmPassword edit gives 0x2 & 0xc1 = 0 but
        // 0x2 & 0xc2 = 0x2, so only confirmPassword is re-read and only firstInput gets new text.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> formNewPasswordError = null;
                if (form != null) {
                    // read form.newPasswordError
                    formNewPasswordError = form.newPasswordError;
                }
                // Passing a null field unregisters slot 0, so a null form also stops change events
                // from the previous form's field.
                updateRegistration(0, formNewPasswordError);
                if (formNewPasswordError != null) {
                    // read form.newPasswordError.get()
                    formNewPasswordErrorGet = formNewPasswordError.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> formConfirmPassword = null;
                if (form != null) {
                    // read form.confirmPassword
                    formConfirmPassword = form.confirmPassword;
                }
                updateRegistration(1, formConfirmPassword);
                if (formConfirmPassword != null) {
                    // read form.confirmPassword.get()
                    formConfirmPasswordGet = formConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> formConfirmPasswordError = null;
                if (form != null) {
                    // read form.confirmPasswordError
                    formConfirmPasswordError = form.confirmPasswordError;
                }
                updateRegistration(2, formConfirmPasswordError);
                if (formConfirmPasswordError != null) {
                    // read form.confirmPasswordError.get()
                    formConfirmPasswordErrorGet = formConfirmPasswordError.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> formCurrentPassword = null;
                if (form != null) {
                    // read form.currentPassword
                    formCurrentPassword = form.currentPassword;
                }
                updateRegistration(3, formCurrentPassword);
                if (formCurrentPassword != null) {
                    // read form.currentPassword.get()
                    formCurrentPasswordGet = formCurrentPassword.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> formNewPassword = null;
                if (form != null) {
                    // read form.newPassword
                    formNewPassword = form.newPassword;
                }
                updateRegistration(4, formNewPassword);
                if (formNewPassword != null) {
                    // read form.newPassword.get()
                    formNewPasswordGet = formNewPassword.get();
                }
            }
            // Runs only for a new form or a full rebind with a non-null form. The cached watcher
            // is rebound rather than recreated, so firstInput and thirdInput share one instance
            // that points at the latest form.
            if ((dirtyFlags & 0xc0L) != 0 && form != null) {
                ViewModelTextWatcher watcher = mFormTextWatcher;
                if (watcher == null) {
                    watcher = new ViewModelTextWatcher();
                    mFormTextWatcher = watcher;
                }
                formViewModelTextWatcher = watcher.bindViewModel(form);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> formCurrentPasswordError = null;
                if (form != null) {
                    // read form.currentPasswordError
                    formCurrentPasswordError = form.currentPasswordError;
                }
                updateRegistration(5, formCurrentPasswordError);
                if (formCurrentPasswordError != null) {
                    // read form.currentPasswordError.get()
                    formCurrentPasswordErrorGet = formCurrentPasswordError.get();
                }
            }
        }
        // firstInput shows confirmPassword, secondInput currentPassword and thirdInput
        // newPassword; each setText runs under the same mask that read its value.
        if ((dirtyFlags & 0xc2L) != 0) {
                TextViewBindingAdapter.setText(this.firstInput, formConfirmPasswordGet);
        }
        // Reattached on 0xc0 because the after-text callback depends on form, replacing the
        // watcher this adapter set before. mFirstFieldListener and mThirdFieldListener carry edits
        // back to confirmPassword and newPassword.
        if ((dirtyFlags & 0xc0L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)formViewModelTextWatcher, mFirstFieldListener);
                TextViewBindingAdapter.setTextWatcher(this.thirdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)formViewModelTextWatcher, mThirdFieldListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.secondInput, formCurrentPasswordGet);
        }
        // secondInput has no form-dependent callback, so its watcher is set only on a full rebind;
        // mSecondFieldListener looks up mForm when it fires and needs no rebinding when the form
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mSecondFieldListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                TextViewBindingAdapter.setText(this.thirdInput, formNewPasswordGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // setError(null) clears the shown error, so a null form or null error field clears
                // the matching layout.
                this.mboundView3.setError(formCurrentPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.mboundView5.setError(formNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                this.mboundView7.setError(formConfirmPasswordErrorGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mFirstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores firstInput's current text in form.confirmPassword, dropping the edit when
            // there is no form or no field. When the value differs, the set fires slot 1, and the
            // next pass writes the same text back to firstInput.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // form
            PasswordChangeViewModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {

                ObservableField<String> formConfirmPassword = form.confirmPassword;

                boolean formConfirmPasswordJavaLangObjectNull = (formConfirmPassword) != (null);
                if (formConfirmPasswordJavaLangObjectNull) {
                    formConfirmPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mSecondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for secondInput into form.currentPassword, which fires slot 3.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // form
            PasswordChangeViewModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {

                ObservableField<String> formCurrentPassword = form.currentPassword;

                boolean formCurrentPasswordJavaLangObjectNull = (formCurrentPassword) != (null);
                if (formCurrentPasswordJavaLangObjectNull) {
                    formCurrentPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mThirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for thirdInput into form.newPassword, which fires slot 4.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
            // form
            PasswordChangeViewModel form = mForm;
            // form != null
            boolean formJavaLangObjectNull = (form) != (null);
            if (formJavaLangObjectNull) {

                ObservableField<String> formNewPassword = form.newPassword;

                boolean formNewPasswordJavaLangObjectNull = (formNewPassword) != (null);
                if (formNewPasswordJavaLangObjectNull) {
                    formNewPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    //region Inner classes

    public static class ViewModelTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The form that afterTextChanged forwards to; executeBindings keeps one instance of this
         * watcher in mFormTextWatcher and rebinds it on each new form.
         */
        private PasswordChangeViewModel viewModel;

        public ViewModelTextWatcher bindViewModel(PasswordChangeViewModel viewModel) {
            this.viewModel = viewModel;
            // The null form is still stored in viewModel before the null return, and the null
            // return makes the caller attach no callback.
            if (viewModel == null) return null;
            return this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the whole text, after each edit of firstInput or thirdInput, to
            // validateConfirmation on the bound form.
            viewModel.validateConfirmation(s);
        }

    }
    //endregion
}
