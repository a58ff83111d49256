/*
 * Binds an AgentViewModel to the form in both directions. Five observable fields are pushed into
 * the inputs and error layouts, and two text watchers write edits back into name and nationalId.
 * Each ObservableField is registered in its own slot, and a change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits. It re-reads only the fields
 * whose own bit, the view model bit or the initial bit is set, then writes the matching views.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.savings.viewmodel.AgentViewModel;
import com.sylatix.labs.kupaa.utils.FormatUtils;

public class LoginFormBindingImpl extends LoginFormBinding {

    // Writes edits of the username input back into the view model
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its name field is null, the edit is dropped. Setting the field
            // fires onChangeName and schedules a rebind. The adapter's setText leaves the input
            // alone when its text already matches, so the edit does not echo back into the view.
            String temp = TextViewBindingAdapter.getTextString(usernameField);
            AgentViewModel viewModel = LoginFormBindingImpl.this.viewModel;
            boolean agentviewmodelJavaLangObjectNull = false;

            agentviewmodelJavaLangObjectNull = (viewModel) != (null);

            if (agentviewmodelJavaLangObjectNull) {



                ObservableField<String> viewModelName = viewModel.name;

                agentviewmodelJavaLangObjectNull = (viewModelName) != (null);

                if (agentviewmodelJavaLangObjectNull) {

                    viewModelName.set(((temp)));

                }



            }
        }
    };
    // Writes edits of the password input back into the view model
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This input's text goes into nationalId. As with the username listener, the edit is
            // dropped when the view model or the field is null.
            String temp = TextViewBindingAdapter.getTextString(passwordField);
            AgentViewModel viewModel = LoginFormBindingImpl.this.viewModel;
            boolean agentviewmodelJavaLangObjectNull = false;

            agentviewmodelJavaLangObjectNull = (viewModel) != (null);

            if (agentviewmodelJavaLangObjectNull) {



                ObservableField<String> viewModelNationalId = viewModel.nationalId;

                agentviewmodelJavaLangObjectNull = (viewModelNationalId) != (null);

                if (agentviewmodelJavaLangObjectNull) {

                    viewModelNationalId.set(((temp)));

                }



            }
        }
    };
    // 0x1 national id error, 0x2 national id, 0x4 date of birth error, 0x8 name,
    // 0x10 date of birth, 0x20 view model, 0x40 initial bind
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 6 to 8. Slots 1 to 5 hold the bound inputs and layouts,
        // which are found by their binding tags instead.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvPassword, 7);
        sViewsWithIds.put(R.id.register, 8);
    }

    public LoginFormBindingImpl(@androidx.annotation.NonNull DataBindingComponent a0, @androidx.annotation.NonNull View view) {
        // Nine slots: the root at 0, five tagged views at 1 to 5, and three views found by id at 6
        // to 8.
        this(a0, view, ViewDataBinding.mapBindings(a0, view, 9, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent a0, View view, Object[] objects) {
        // Five observable slots, 0 to 4, one for each ObservableField that executeBindings
        // registers. Slot 2 is idField, 1 is idLayout, 5 is usernameField, 4 is passwordField, 3
        // is passwordLayout, 8 is the button, 6 is the toolbar and 7 is the text view.
        super(a0, view, 5, (EditText) objects[2], (TextInputLayout) objects[1], (EditText) objects[5], (EditText) objects[4], (Button) objects[8], (Toolbar) objects[6], (TextInputLayout) objects[3], (TextView) objects[7]);
        // Clears the binding tags on the tagged views; the views found by id have none.
        this.idField.setTag(null);
        this.idLayout.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.usernameField.setTag(null);
        this.passwordField.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Only the initial bit is set, but every mask in executeBindings includes 0x40. A full
            // invalidation therefore re-reads all five fields and also installs both text
            // watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 carries the view model and is the same id setViewModel notifies. A value of another
        // type fails the cast with ClassCastException, and any other id returns false.
        if (9 == variableId) {
            setViewModel((AgentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is nationalIdError, 1
        // nationalId, 2 dateOfBirthError, 3 name and 4 dateOfBirth. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {

            case 0:

                return onChangeNationalIdError((ObservableField<String>) object, fieldId);

            case 1:

                return onChangeNationalId((ObservableField<String>) object, fieldId);

            case 2:

                return onChangeDateOfBirthError((ObservableField<String>) object, fieldId);

            case 3:

                return onChangeName((ObservableField<String>) object, fieldId);

            case 4:

                return onChangeDateOfBirth((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDateOfBirth(ObservableField<String> dateOfBirth, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set, meaning the whole value changed;
        // any other id leaves the flags alone and returns false.
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateOfBirthError(ObservableField<String> dateOfBirthError, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNationalIdError(ObservableField<String> nationalIdError, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNationalId(ObservableField<String> nationalId, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AgentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {

            // Every mask in executeBindings includes 0x20, so a new or null view model re-reads
            // and re-registers all five fields. notifyPropertyChanged(9) then informs anything
            // observing this binding's variable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {

            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String nationalIdErrorText = null;
        String nationalIdText = null;
        String dateOfBirthErrorText = null;
        String nameText = null;
        String dateOfBirthText = null;
        AgentViewModel viewModel = this.viewModel;
        ObservableField<String> nationalIdError = null;
        ObservableField<String> nationalId = null;
        ObservableField<String> dateOfBirthError = null;
        ObservableField<String> name = null;
        ObservableField<String> date = null;

        // 0x7f covers all seven bits. Each inner mask is the field's own bit plus 0x20 and 0x40;
        // for example 0x61 is 0x1 | 0x20 | 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if ((viewModel) != (null)) {
                    nationalIdError = viewModel.nationalIdError;
                }
                // Points slot 0's listener at the current field, or removes it when the view model
                // or field is null, so a replaced view model's field no longer marks this binding
                // dirty.
                updateRegistration(0, nationalIdError);


                if (nationalIdError != null) {
                    // If the field is null the text stays null, and the setError call below then
                    // clears the error.
                    nationalIdErrorText = nationalIdError.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if ((viewModel) != (null)) {
                    nationalId = viewModel.nationalId;
                }
                updateRegistration(1, nationalId);


                if (nationalId != null) {
                    nationalIdText = nationalId.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if ((viewModel) != (null)) {
                    dateOfBirthError = viewModel.dateOfBirthError;
                }
                updateRegistration(2, dateOfBirthError);


                if (dateOfBirthError != null) {
                    dateOfBirthErrorText = dateOfBirthError.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if ((viewModel) != (null)) {
                    name = viewModel.name;
                }
                updateRegistration(3, name);


                if (name != null) {
                    nameText = name.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if ((viewModel) != (null)) {
                    date = viewModel.dateOfBirth;
                }
                updateRegistration(4, date);


                // The raw date, or null when the field is absent, goes through
                // FormatUtils.normalizeDate before it is shown.
                dateOfBirthText = FormatUtils.normalizeDate(date != null ? date.get() : null);
            }
        }
        // Views are written only after every value is read, each under the same mask as its read.
        // For example, a name change (0x8) matches only 0x68 and updates only usernameField.
        if ((dirtyFlags & 0x70L) != 0) {

            // idField shows the date of birth, and idLayout below shows the date-of-birth error.
            TextViewBindingAdapter.setText(this.idField, dateOfBirthText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.idLayout.setError(dateOfBirthErrorText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.usernameField, nameText);
        }
        // Watchers are attached only on the initial bit, so they are installed once per full
        // invalidation and not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.usernameField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // passwordField shows nationalId and passwordLayout shows its error, which matches
            // passwordListener writing back into nationalId.
            TextViewBindingAdapter.setText(this.passwordField, nationalIdText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.passwordLayout.setError(nationalIdErrorText);
        }
    }
}
