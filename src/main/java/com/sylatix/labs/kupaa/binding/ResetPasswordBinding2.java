/*
 * Binds a single-input dialog layout to a LoginViewModel: the input field shows the model's
 * username and its error, and edits flow back into username through an inverse text-watcher
 * callback. setItem and changes of the two observed fields set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only what they
 * cover. The first pass, forced by invalidateAll in the constructor, also attaches the text
 * watcher.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.login.LoginViewModel;

public class ResetPasswordBinding2 extends InputDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the toolbar layout and reset button ids to slots 2 and 3 of the four-entry view array;
     * slots 0 and 1 come from binding tags, and the constructor's casts rely on these positions.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Copies the input field's text into model.username. It reads model at each change, so it
     * follows later setItem calls, and does nothing while the model or that field is null.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            LoginViewModel item = model;
            if ((item != null ? 1 : 0) != 0) {
                ObservableField<String> usernameField = item.username;
                if ((usernameField == null ? 0 : 1) != 0) {
                    usernameField.set(textString);
                }
            }
        }
    };
    // Bits: 1 username, 2 username error, 4 model, 8 text watcher setup
    private long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.toolbar_layout, 2);
        viewIdToIndex.put(R.id.reset_password, 3);
    }

    public ResetPasswordBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdToIndex));
    }

    private ResetPasswordBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 2 is the count of observable fields tracked: local id 0 for username and 1 for its
        // error.
        super(bindingComponent, view, 2, (LinearLayout) views[0], (Button) views[3], (View) views[2], (EditText) views[1]);
        container.setTag(null);
        inputField.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole observable changed; that marks bit 2 and returns true so a rebind
     * is scheduled, and any other fieldId is ignored.
     */
    private boolean onChangeUsernameError(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the username field, marking bit 1.
     */
    private boolean onChangeUsername(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(LoginViewModel item) {
        model = item;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i == 0) {
            return onChangeUsername((ObservableField<String>) (ObservableField) obj, fieldId);
        }
        if (i != 1) {
            return false;
        }
        return onChangeUsernameError((ObservableField<String>) (ObservableField) obj, fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        LoginViewModel item = model;
        String username;
        String usernameError;
        // 15 is all four bits; 13 is username, model and setup; 14 is error, model and setup. For
        // example, a username error change sets 2: only the 14 branch runs, so only setError is
        // called and the text is left alone.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                ObservableField<String> usernameField;
                if (item != null) {
                    usernameField = item.username;
                } else {
                    usernameField = null;
                }
                // Moves the listener for id 0 to the current field, or drops it when that field is
                // null, so a replaced model's changes no longer reach this binding.
                updateRegistration(0, usernameField);
                if (usernameField != null) {
                    username = usernameField.get();
                } else {
                    username = null;
                }
            } else {
                username = null;
            }
            if ((flags & 14) != 0) {
                ObservableField<String> usernameErrorField;
                if (item != null) {
                    usernameErrorField = item.usernameError;
                } else {
                    usernameErrorField = null;
                }
                updateRegistration(1, usernameErrorField);
                if (usernameErrorField != null) {
                    usernameError = usernameErrorField.get();
                } else {
                    usernameError = null;
                }
            } else {
                usernameError = null;
            }
        } else {
            usernameError = null;
            username = null;
        }
        if ((13 & flags) != 0) {
            TextViewBindingAdapter.setText(inputField, username);
        }
        if ((14 & flags) != 0) {
            inputField.setError(usernameError);
        }
        // Runs only on a full invalidation and after setText, so the first text assignment happens
        // before the watcher is attached.
        if ((8 & flags) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, passwordCallback);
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
        if (9 == variableId) {
            setItem((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
