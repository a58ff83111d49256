/*
 * Binds a TeacherAttendanceViewModel to an attendance entry layout. currentDate and fullName are
 * shown in text views, and absentReason is bound in both directions through an input and a text
 * watcher. The three ObservableFields are registered in slots 0 to 2, and each change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings clears the flags and refreshes only the
 * views whose own bit, the view model bit 0x8 or the initial bit 0x10 is set.
 */
package com.sylatix.labs.kupaa.binding;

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

import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherAttendanceViewModel;

public class PinEntryBinding extends CourseFormBinding {

    // Writes edits of the absent reason input back into the view model
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its absentReason is null, the typed text is dropped. Otherwise
            // setting the field marks slot 1 dirty and schedules a rebind, which the adapter's
            // setText skips when the text already matches.
            String temp = TextViewBindingAdapter.getTextString(absentReasonInput);
            TeacherAttendanceViewModel viewModel = PinEntryBinding.this.mViewModel;
            boolean attendanceviewmodelJavaLangObjectNull = false;

            attendanceviewmodelJavaLangObjectNull = (viewModel) != (null);

            if (attendanceviewmodelJavaLangObjectNull) {



                ObservableField<String> viewModelAbsentReason = viewModel.absentReason;

                attendanceviewmodelJavaLangObjectNull = (viewModelAbsentReason) != (null);

                if (attendanceviewmodelJavaLangObjectNull) {

                    viewModelAbsentReason.set(((temp)));

                }



            }
        }
    };
    // 0x1 current date, 0x2 absent reason, 0x4 full name, 0x8 view model, 0x10 initial bind
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    public PinEntryBinding(@androidx.annotation.NonNull DataBindingComponent a0, @androidx.annotation.NonNull View view) {
        // Four slots: the root at 0 and the three tagged views at 1 to 3.
        this(a0, view, ViewDataBinding.mapBindings(a0, view, 4, sIncludes, sViewsWithIds));
    }

    private PinEntryBinding(DataBindingComponent a0, View view, Object[] objects) {
        // Three observable slots for the fields registered in executeBindings. Slot 2 becomes
        // dateView, 3 absentReasonInput, 0 container and 1 nameView.
        super(a0, view, 3, (TextView) objects[2], (EditText) objects[3], (LinearLayout) objects[0], (TextView) objects[1]);
        // Clears the binding tags that mapBindings used to find these views.
        this.dateView.setTag(null);
        this.absentReasonInput.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Only the initial bit is set, but every mask in executeBindings includes 0x10, so
            // this refreshes all three views and installs the watcher.
            mDirtyFlags = 0x10L;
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
        // Id 9 carries the view model. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (9 == variableId) {
            setViewModel((TeacherAttendanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0
        // (currentDate) sets 0x1, slot 1 (absentReason) sets 0x2 and slot 2 (fullName) sets 0x4.
        switch (localFieldId) {

            case 0:

                return onChangeHintText((ObservableField<String>) object, fieldId);

            case 1:

                return onChangeCodeText((ObservableField<String>) object, fieldId);

            case 2:

                return onChangeErrorText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change an ObservableField reports on set; any other id returns
     * false without dirtying anything.
     */
    private boolean onChangeCodeText(ObservableField<String> catCourseFormviewmodelCodeText1, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorText(ObservableField<String> catCourseFormviewmodelErrorText1, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(ObservableField<String> catCourseFormviewmodelHintText, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TeacherAttendanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {

            // 0x8 is part of every mask, so a new or null view model re-reads and re-registers all
            // three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {

            // Snapshotting and clearing under the lock keeps any bits set by callbacks during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelDateViewJavaLangObjectNull = null;
        TeacherAttendanceViewModel viewModel = mViewModel;
        String viewModelJavaLangObjectNull = null;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        ObservableField<String> absentReason = null;
        ObservableField<String> date = null;
        String viewModelDateViewJavaLangObjectNull1 = null;
        ObservableField<String> viewModelName = null;

        // 0x1f covers all five bits, and 0x19, 0x1a and 0x1c are each one field bit plus 0x8 and
        // 0x10. For example, a fullName change leaves 0x4, which matches only 0x1c, so only
        // nameView is read and written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Both booleans hold the same view-model null check, used by the date branch and the
            // absent-reason branch respectively.
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            viewModelJavaLangObjectNull2 = (viewModel) != (null);

            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModelJavaLangObjectNull1) {
                    date = viewModel.currentDate;
                }
                // Points slot 0 at the current currentDate field, or unregisters it when null, so
                // a replaced view model's field stops dirtying this binding.
                updateRegistration(0, date);


                if (date != null) {
                    viewModelDateViewJavaLangObjectNull = date.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModelJavaLangObjectNull2) {
                    absentReason = viewModel.absentReason;
                }
                updateRegistration(1, absentReason);


                if (absentReason != null) {
                    viewModelDateViewJavaLangObjectNull1 = absentReason.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if ((viewModel) != (null)) {
                    viewModelName = viewModel.fullName;
                }
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    viewModelJavaLangObjectNull = viewModelName.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask as its read; a null
        // value clears the view's text.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, viewModelDateViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.absentReasonInput, viewModelDateViewJavaLangObjectNull1);
        }
        // The watcher is attached only on the initial bit, so it is installed once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.absentReasonInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelJavaLangObjectNull);
        }
    }
}
