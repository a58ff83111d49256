/*
 * Two-way form binding over a savings StudentViewModel. Five ObservableFields are watched in slots
 * 0 to 4, and three edit fields also push typed text back into the model through
 * InverseBindingListeners. Model changes set dirty bits through onFieldChange. executeBindings
 * then snapshots the bits, re-registers and reads the dirty fields, and writes only the views
 * those fields feed. The text watchers are attached only on a full refresh, which invalidateAll
 * sets from the constructor after the listeners exist. nameField shows the date of birth after
 * FormatUtils.formatIdNumber and has no write-back.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.savings.viewmodel.StudentViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;

/**
 * Binds a savings StudentViewModel. The date of birth is one-way and formatted, its error shows on
 * nameLayout, and the student id, name and surname write back. Dirty bits: 0x1 studentSurname,
 * 0x2 dateOfBirthError, 0x4 studentName, 0x8 studentId, 0x10 dateOfBirth, 0x20 view model, 0x40 full refresh.
 */
public class RegistrationFormBindingImpl extends FormBindingBase {

    /**
     * There are no included layouts. Views at indexes 6 to 10 are located by id, and those at 0 to
     * 5 by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvNational_id, 7);
        sViewsWithIds.put(R.id.tvPhone_number, 8);
        sViewsWithIds.put(R.id.tvPassword, 9);
        sViewsWithIds.put(R.id.register, 10);
    }
    private final LinearLayout rootLayout;

    public RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-entry array: the root at 0, the five tagged views at 1 to 5, and
        // the id-mapped views at 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, numbered as in updateRegistration: 0 studentSurname, 1
        // dateOfBirthError, 2 studentName, 3 studentId, 4 dateOfBirth.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.nameField.setTag(null);
        this.nameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.confirmField.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // writes the email field's text back into viewModel.studentId
        firstInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text as a String. The write happens only when both the
                // model and its studentId field are non-null; otherwise the typed text stays only
                // in the view.
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
                StudentViewModel viewModel = RegistrationFormBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelEmail = viewModel.studentId;
                    if (viewModelEmail != null) {
                        // Setting the field notifies slot 3, which marks 0x8 and reruns
                        // executeBindings. TextViewBindingAdapter.setText then finds the same text
                        // already in emailField and leaves it alone, so the round trip ends there.
                        viewModelEmail.set(callbackArg_0);
                    }
                }
            }
        };
        // writes the password field's text back into viewModel.studentName
        secondInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same pattern for passwordField into studentName; the echo comes back through
                // slot 2 and bit 0x4.
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
                StudentViewModel viewModel = RegistrationFormBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPassword = viewModel.studentName;
                    if (viewModelPassword != null) {
                        viewModelPassword.set(callbackArg_0);
                    }
                }
            }
        };
        // writes the confirm field's text back into viewModel.studentSurname
        thirdInputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same pattern for confirmField into studentSurname; the echo comes back through
                // slot 0 and bit 0x1.
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmField);
                StudentViewModel viewModel = RegistrationFormBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelConfirmPassword = viewModel.studentSurname;
                    if (viewModelConfirmPassword != null) {
                        viewModelConfirmPassword.set(callbackArg_0);
                    }
                }
            }
        };
        // Runs last so the three listeners are already in place when the full-refresh pass
        // attaches them as text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is inside every mask in executeBindings,
                // so it alone rebinds every view and reattaches the watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one set after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, and its value must be a StudentViewModel or null. Other ids
        // return false.
        if (9 == variableId) {
            setViewModel((StudentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StudentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each field's mask, so the next pass re-registers all five slots against
            // the new model, or clears them when the model is null. The listeners read
            // this.viewModel each time they fire, so they follow the new model at once.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under id 9 before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in slot n to onChangeModelFieldn; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id ObservableField sends on set. Only then is bit 0x1 marked and true
     * returned, which makes ViewDataBinding request a rebind.
     */
    private boolean onChangeModelField0(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for dateOfBirthError and bit 0x2.
     */
    private boolean onChangeModelField1(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for studentName and bit 0x4.
     */
    private boolean onChangeModelField2(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for studentId and bit 0x8.
     */
    private boolean onChangeModelField3(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for dateOfBirth and bit 0x10.
     */
    private boolean onChangeModelField4(androidx.databinding.ObservableField<java.lang.String> ModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change during this pass sets fresh bits and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentViewModel viewModel = this.viewModel;
        java.lang.String idNumberErrorText = null;
        java.lang.String passwordText = null;
        java.lang.String idNumberText = null;
        java.lang.String confirmPasswordText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumberError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        java.lang.String emailText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String formattedIdNumber = null;

        // 0x7f matches any of the seven bits; with none set, the null locals stay null and no view
        // is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the field's own bit plus 0x20 and 0x40. For example, a studentName
            // change sets 0x4, matches only 0x64, and rewrites only passwordField.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.studentSurname;
                    }
                    // Re-targets slot 0 at the current model's field, or drops it when the model
                    // is null, so later changes reach onFieldChange.
                    updateRegistration(0, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        confirmPasswordText = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelIdNumberError = viewModel.dateOfBirthError;
                    }
                    updateRegistration(1, viewModelIdNumberError);


                    if (viewModelIdNumberError != null) {
                        idNumberErrorText = viewModelIdNumberError.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.studentName;
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        passwordText = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelEmail = viewModel.studentId;
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        emailText = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelIdNumber = viewModel.dateOfBirth;
                    }
                    updateRegistration(4, viewModelIdNumber);


                    if (viewModelIdNumber != null) {
                        idNumberText = viewModelIdNumber.get();
                    }


                    // Formatting runs only when the date of birth, the model or a full refresh is
                    // dirty. Its result goes to nameField, which has no inverse listener.
                    formattedIdNumber = FormatUtils.formatIdNumber(idNumberText);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.nameField, formattedIdNumber);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null error text clears the error shown on nameLayout.
            this.nameLayout.setError(idNumberErrorText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, emailText);
        }
        // Only the full-refresh bit attaches the watchers, so they are set after invalidateAll
        // rather than on each data change. The null arguments leave no before, on or after text
        // callbacks.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmField, null, null, null, thirdInputListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, passwordText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.confirmField, confirmPasswordText);
        }
    }
    /**
     * Created once in the constructor and reused on every full refresh; each one reads
     * this.viewModel when it fires.
     */
    private InverseBindingListener firstInputListener;
    private InverseBindingListener secondInputListener;
    private InverseBindingListener thirdInputListener;
    /**
     * Starts all-ones, and the constructor's invalidateAll then replaces it with 0x40; all access
     * is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
