/*
 * Binds the create/edit class form to a ClassStreamFormViewModel in both directions. Nine
 * observable fields from the view model are registered under local ids 0–8. When one changes,
 * onFieldChange sets that id's bit in mDirtyFlags, and the next executeBindings reads only the
 * fields whose bits are set, or all of them when the view-model bit 0x200 or the full-refresh bit
 * 0x400 is set. It then pushes those values into the spinners, name input, error labels and save
 * button text. User edits flow back through three InverseBindingListeners that write into the view
 * model's ObservableFields, which raises the matching dirty bits again.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamFormViewModel;
import com.sylatix.labs.kupaa.model.ClassLevel;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

import java.util.List;

public class CreateClassBinding extends ActivityCreateClassBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The toolbar is the one view found by id. It fills slot 7 of the array that mapBindings
        // builds, and the constructor passes it to the superclass as a plain View.
        sViewsWithIds.put(R.id.toolbar_layout, 7);

    }

    private final LinearLayout rootLayout;

    private final TextInputLayout classLevelLayout;

    private final TextInputLayout teacherLayout;


    /**
     * Pushes the level spinner's current value into the view model's classLevelId field. If either
     * the view model or that field is null, nothing is stored. Setting the field notifies its
     * observer, so onChangeClassLevelText marks 0x10 and the level spinner is rebound with the new
     * selection.
     */
    private InverseBindingListener classLevelListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String val = SpinnerBindings.getSpinnerValue(levelSpinner);
            ClassStreamFormViewModel viewModel = CreateClassBinding.this.mViewModel;
            boolean valExists = viewModel != null;
            if (valExists) {
                ObservableField<String> option = viewModel.getClassLevelId();
                boolean optionIsNull = option == null;
                if (!optionIsNull) {
                    option.set(val);
                }
            }
        }
    };

    /**
     * Writes the name box's current text into className. That marks bit 0x8, and the next rebind
     * hands the same text back to nameInput.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String val = TextViewBindingAdapter.getTextString(nameInput);
            ClassStreamFormViewModel viewModel = CreateClassBinding.this.mViewModel;
            boolean valExists = viewModel != null;
            if (valExists) {
                ObservableField<String> option = viewModel.getClassName();
                boolean optionIsNull = option == null;
                if (!optionIsNull) {
                    option.set(val);
                }
            }
        }
    };

    /**
     * Writes the teacher spinner's value into teacherId. That marks bit 0x100, which makes the
     * teacher block rebind the spinner.
     */
    private InverseBindingListener teacherListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String val = SpinnerBindings.getSpinnerValue(teacherSpinner);
            ClassStreamFormViewModel viewModel = CreateClassBinding.this.mViewModel;
            boolean valExists = viewModel != null;
            if (valExists) {
                ObservableField<String> option = viewModel.getTeacherId();
                boolean optionIsNull = option == null;
                if (!optionIsNull) {
                    option.set(val);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x100 are the nine observed fields in local-id order: class level error, class
     * name error, teacher error, class name, class level id, teacher list, class level list,
     * editing flag, teacher id. Bit 0x200 means a new view model and 0x400 means a full refresh.
     * The constructor's invalidateAll replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    public CreateClassBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots: 0 root layout, 1 level spinner, 2 level input layout, 3 name
        // input, 4 teacher spinner, 5 teacher input layout, 6 save button, 7 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CreateClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 9 is the number of observable slots, which matches local ids 0–8 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 9, (Button) bindings[6],
                (AppCompatSpinner) bindings[1], (EditText) bindings[3],
                (AppCompatSpinner) bindings[4], (View) bindings[7]);
        // Clears the tag on each view after mapBindings has located it; setRootTag then attaches
        // this binding to the root.
        this.saveButton.setTag(null);
        this.levelSpinner.setTag(null);
        this.nameInput.setTag(null);
        this.teacherSpinner.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classLevelLayout = (TextInputLayout) bindings[2];
        this.classLevelLayout.setTag(null);
        this.teacherLayout = (TextInputLayout) bindings[5];
        this.teacherLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x400 alone passes every mask in executeBindings, so
            // any field bits already pending are covered.
            mDirtyFlags = 1024L;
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
        // Variable id 9 is the view model and is cast to ClassStreamFormViewModel. Any other id
        // returns false.
        if (9 == variableId) {
            setViewModel((ClassStreamFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClassStreamFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is in every field mask, so a new view model re-reads all nine fields and
            // re-points their observers. The name text watcher, gated on 0x400 alone, is not
            // installed again.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 9 changed, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration. Each cast
        // relies on that slot always holding the type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeFirstError((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeThirdError((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeNameText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeClassLevelText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTeacherList((ObservableField<List<Teacher>>) object, fieldId);
            case 6:
                return onChangeClassLevelList((ObservableField<List<ClassLevel>>) object, fieldId);
            case 7:
                return onChangeIsEditing((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeTeacherText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole observable changed. Only then is the slot's bit set and true
     * returned, which tells the data-binding runtime to schedule a rebind. The other eight
     * handlers follow the same pattern with bits 0x2 to 0x100.
     */
    private boolean onChangeFirstError(ObservableField<String> ObservableField, int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeSecondError(ObservableField<String> ObservableField, int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeThirdError(ObservableField<String> ObservableField, int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeNameText(ObservableField<String> ObservableField, int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeClassLevelText(ObservableField<String> ObservableField, int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeTeacherList(ObservableField<List<Teacher>> ObservableField,
                                        int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeClassLevelList(ObservableField<List<ClassLevel>> ObservableField,
                                           int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeIsEditing(ObservableBoolean ObservableField, int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    private boolean onChangeTeacherText(ObservableField<String> ObservableField, int fieldId) {
        boolean returnVal = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            returnVal = true;
        }
        return returnVal;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes mDirtyFlags under the lock. A change that arrives during the bind
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model or field binds as empty. The
        // spinners get a null list and selection, setError(null) clears the errors, and the button
        // shows the create label.
        String firstErrorFieldValue = null;
        ObservableField<List<ClassLevel>> classLevelList = null;
        List<Teacher> teacherListValue = null;
        String nameInputValue = null;
        List<ClassLevel> classLevelListValue = null;
        String nameTextGet = null;
        String thirdError = null;
        String secondError = null;
        ObservableBoolean isEditing = null;
        ObservableField<String> firstError = null;
        ObservableField<String> nameText = null;
        ObservableField<String> thirdError1 = null;
        String isEditingText = null;
        ObservableField<String> secondError1 = null;
        ObservableField<List<Teacher>> teacherList = null;
        ObservableField<String> classLevelText = null;
        ObservableField<String> teacherText = null;
        boolean isEditingGet = false;
        String firstErrorFieldGet = null;

        ClassStreamFormViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, so the view model is not touched when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs on the class level error (0x1) or either refresh bit. It reads the field and
            // re-points slot 0's observer at it; a null field unregisters it. The text is kept in
            // firstErrorFieldGet for classLevelLayout.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    firstError = viewModel.getClassLevelError();
                }
                updateRegistration(0, firstError);


                if (firstError != null) {
                    firstErrorFieldGet = firstError.get();
                }
            }
            // Class name error, slot 1. Its text is kept in firstErrorFieldValue and shown on
            // nameInput itself.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    secondError1 = viewModel.getClassNameError();
                }
                updateRegistration(1, secondError1);


                if (secondError1 != null) {
                    firstErrorFieldValue = secondError1.get();
                }
            }
            // Teacher error, slot 2. Its text is kept in secondError for teacherLayout.
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    thirdError1 = viewModel.getTeacherError();
                }
                updateRegistration(2, thirdError1);


                if (thirdError1 != null) {
                    secondError = thirdError1.get();
                }
            }
            // Class name, slot 3. Its text is kept in thirdError and written into nameInput.
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    nameText = viewModel.getClassName();
                }
                updateRegistration(3, nameText);


                if (nameText != null) {
                    thirdError = nameText.get();
                }
            }
            // The level id and level list share one block, so a change to either (0x10 or 0x40)
            // re-reads both, because bindSpinner takes the list and the selected id in one call.
            // The id goes into nameTextGet and the list into classLevelListValue.
            if ((dirtyFlags & 0x650L) != 0) {

                if (viewModel != null) {
                    classLevelText = viewModel.getClassLevelId();
                    classLevelList = viewModel.getClassLevels();
                }
                updateRegistration(4, classLevelText);
                updateRegistration(6, classLevelList);


                if (classLevelText != null) {
                    nameTextGet = classLevelText.get();
                }
                if (classLevelList != null) {
                    classLevelListValue = classLevelList.get();
                }
            }
            // Teacher list (0x20) and teacher id (0x100) share a block for the same reason. The
            // list goes into teacherListValue and the id into nameInputValue.
            if ((dirtyFlags & 0x720L) != 0) {

                if (viewModel != null) {
                    teacherList = viewModel.getTeachers();
                    teacherText = viewModel.getTeacherId();
                }
                updateRegistration(5, teacherList);
                updateRegistration(8, teacherText);


                if (teacherList != null) {
                    teacherListValue = teacherList.get();
                }
                if (teacherText != null) {
                    nameInputValue = teacherText.get();
                }
            }
            // Editing flag, slot 7. A null field counts as not editing.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    isEditing = viewModel.getEditing();
                }
                updateRegistration(7, isEditing);


                if (isEditing != null) {
                    isEditingGet = isEditing.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (isEditingGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // isEditing ? @string/update : @string/create_class
                isEditingText = isEditingGet ? saveButton.getResources().getString(R.string.update) : saveButton.getResources().getString(R.string.create_class);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {
            // Example: when the editing flag is true, the button reads the update string; when it
            // is false or absent, it reads create_class. Both come from the save button's
            // resources.
            TextViewBindingAdapter.setText(this.saveButton, isEditingText);
        }
        if ((dirtyFlags & 0x650L) != 0) {
            // Passes the level list, a prompt string, the selected id and classLevelListener, with
            // the other arguments null. The spinner is rebound whenever either the list or the
            // selection changes.
            SpinnerBindings.bindSpinner(this.levelSpinner, classLevelListValue, null,
                    this.levelSpinner.getResources().getString(R.string.select_class_level),
                    null, nameTextGet, null, null, classLevelListener, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Writes the class name into the box. TextViewBindingAdapter.setText skips the write
            // when the text is unchanged, so the user's own typing, echoed back through
            // nameListener, does not reset the field.
            TextViewBindingAdapter.setText(this.nameInput, thirdError);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.nameInput.setError(firstErrorFieldValue);
        }
        // This event for editing name input text's callback
        if ((dirtyFlags & 0x400L) != 0) {
            // Only a full refresh (0x400) attaches the watcher. It is installed once, from the
            // constructor's invalidateAll, and not again when the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            // Same call shape as the level spinner, using the teacher list, the teacher prompt,
            // the teacher id and teacherListener.
            SpinnerBindings.bindSpinner(this.teacherSpinner, teacherListValue, null,
                    this.teacherSpinner.getResources().getString(R.string.select_class_teacher),
                    null, nameInputValue, null, null, teacherListener, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Level and teacher errors are shown on their TextInputLayouts, and a null string
            // clears them.
            this.classLevelLayout.setError(firstErrorFieldGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.teacherLayout.setError(secondError);
        }
    }
}
