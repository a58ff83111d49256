/*
 * Two-way binds an EmailChangeViewModel's email field to an EditText and its emailError field to
 * the surrounding TextInputLayout's error. Model changes set dirty bits (0x1 email, 0x2 error, 0x4
 * view model, 0x8 full rebind), and executeBindings pushes the values to the views. User edits go
 * the other way through mTextWatcher, which writes the EditText text back into viewModel.email.
 * The watcher is attached only on a full rebind, which the constructor triggers through
 * invalidateAll.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.labs.kupaa.viewmodel2.EmailChangeViewModel;

public class TextInputBinding extends SimpleContainerBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * No id-only views; mapBindings fills three slots: the root container in 0, the input layout
     * in 1 and the edit text in 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    // Inverse Binding Event Handlers
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mEditText invert viewModel email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mEditText);
            // viewModel
            EmailChangeViewModel viewModel = TextInputBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.email;
                
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    
    // status bit map
    private long mDirtyFlags = -1L;
    
    // views
    private final TextInputLayout mInputLayout;
    private final EditText mEditText;
    
    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for email and 1 for emailError.
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[0]);
        mInputLayout = (TextInputLayout) bindings[1];
        mInputLayout.setTag(null);
        mEditText = (EditText) bindings[2];
        mEditText.setTag(null);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that installs the text watcher, and it also matches the 0xd and
            // 0xe masks.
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
            setViewModel((EmailChangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(EmailChangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of both 0xd and 0xe, so a new model refreshes text and error but does
            // not reinstall the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // onChangeInputText handles the email slot and onChangeErrorText the emailError slot.
        switch (localFieldId) {
            case 0:
                return onChangeInputText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeErrorText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeInputText(ObservableField<String> InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeErrorText(ObservableField<String> ErrorText, int fieldId) {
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
        ObservableField<String> viewModelEmailError = null;
        ObservableField<String> viewModelEmail = null;
        String viewModelEmailErrorGet = null;
        String viewModelEmailGet = null;
        EmailChangeViewModel viewModel = this.viewModel;
        
        if ((dirtyFlags & 0xf) != 0) {
            // 0xd is the email, model or rebind bit; 0xe below is the error, model or rebind bit.
            if ((dirtyFlags & 0xd) != 0) {
                // read viewModel.email
                viewModelEmail = ((viewModel) != (null)) ? viewModel.email : null;
                // Removes the slot 0 listener when the model is null.
                updateRegistration(0, viewModelEmail);
                
                viewModelEmailGet = viewModelEmail == null ? null : viewModelEmail.get();
            }
            if ((dirtyFlags & 0xe) != 0) {
                // read viewModel.emailError
                viewModelEmailError = ((viewModel) != (null)) ? viewModel.emailError : null;
                updateRegistration(1, viewModelEmailError);
                
                viewModelEmailErrorGet = viewModelEmailError == null ? null : viewModelEmailError.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe) != 0) {
            // A null error string is passed on too, and setError(null) clears a previously shown
            // error.
            this.mInputLayout.setError(viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.mEditText, viewModelEmailGet);
        }
        // Only on a full rebind, so the watcher is attached once per invalidateAll instead of on
        // every pass; the null arguments add no before-change or on-change callbacks.
        if ((dirtyFlags & 0x8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mEditText, null, null, null, mTextWatcher);
        }
    }
}
