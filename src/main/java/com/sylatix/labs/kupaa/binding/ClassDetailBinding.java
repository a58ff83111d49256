/*
 * Binds a ClassStreamDetailViewModel to a class detail card: three labels show class level,
 * teacher and enrollment, and the model's visible flag picks which of two layouts is shown. A
 * change notice from one of the model's four observable fields, a setDataModel call or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the fields whose bits are set, moves its listeners
 * onto them and writes only the affected views. Bits: 0x1 teacher, 0x2 visible, 0x4 class level,
 * 0x8 enrollment, 0x10 new model, 0x20 invalidate all.
 */
package com.sylatix.labs.kupaa.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamDetailViewModel;

/**
 * The view fields, mDataModel and the declaration of setDataModel come from ItemDetailBinding;
 * this class adds the dirty-bit bookkeeping and the rules for the text and visibility.
 */
public class ClassDetailBinding extends ItemDetailBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 6 to 12 of the bindings array, so views without binding
     * expressions are still captured; slots 0 to 5 are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.btnEditClass, 7);
        sViewsWithIds.put(R.id.btnMoveStudents, 8);
        sViewsWithIds.put(R.id.btnTakeAttendance, 9);
        sViewsWithIds.put(R.id.btnEmailClassList, 10);
        sViewsWithIds.put(R.id.btnEmailKupaaCard, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
    }

    public ClassDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one slot for each index from 0 to 12 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ClassDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching registration slots 0 to 3 used
        // by updateRegistration and onFieldChange; observing another field needs this count
        // raised.
        super(bindingComponent, root, 4
                , (Button) bindings[7]
                , (Button) bindings[10]
                , (Button) bindings[11]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (CardView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to find these views, once the views are
        // held in fields.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass; without it the
        // labels would stay blank until some field changed.
        invalidateAll();
    }
    /**
     * Replaces the bits rather than ORing them: 0x20 alone is enough, because every field mask in
     * executeBindings (0x31, 0x32, 0x34, 0x38) includes it, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change notice until the next executeBindings clears the bits, so the base
     * class can tell whether a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9 and casts it to the model, so a value of another type throws
     * ClassCastException; other ids return false to tell the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setDataModel((ClassStreamDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask, so the next pass reads all four fields from the new model
     * and moves each listener registration onto its observables; notifyPropertyChanged tells
     * observers of this binding that id 9 changed.
     */
    @Override
    public void setDataModel(ClassStreamDetailViewModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration (0 teacher, 1
     * visible, 2 class level, 3 enrollment), and each cast relies on that pairing; returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelTeacher((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataModelVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataModelClassLevel((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataModelEnrollment((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField signals a new value with fieldId 0, so only that id sets bit 0x1 and any
     * other id is ignored; the three handlers below follow the same pattern with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeDataModelTeacher(ObservableField<String> DataModelTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelVisible(ObservableField<Boolean> DataModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelClassLevel(ObservableField<String> DataModelClassLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelEnrollment(ObservableField<Integer> DataModelEnrollment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeros mDirtyFlags inside the lock, so a change that arrives during the pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassStreamDetailViewModel dataModel = mDataModel;
        String dataModelTeacherGet;
        boolean dataModelTeacherGetEmpty;
        int firstLayoutVisibility;
        int thirdLayoutVisibility;
        String dataModelClassLevelGet;
        boolean dataModelClassLevelGetEmpty;
        Integer dataModelEnrollmentGet;
        boolean dataModelEnrollmentGetNull;

        // 0x3f covers every input bit; when none is set, the else branch leaves defaults that are
        // never written to a view.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs for a teacher change (0x1) and for any whole refresh (0x10 or 0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> dataModelTeacher = null;
                if (dataModel != null) {
                    // read dataModel.teacher
                    dataModelTeacher = dataModel.getTeacher();
                }
                // Moves the slot 0 listener onto the current teacher field; with no model the
                // field is null and the old listener is simply dropped.
                updateRegistration(0, dataModelTeacher);

                if (dataModelTeacher != null) {
                    // read dataModel.teacher.get()
                    dataModelTeacherGet = dataModelTeacher.get();
                } else {
                    dataModelTeacherGet = null;
                }

                // read empty(dataModel.teacher.get())
                dataModelTeacherGetEmpty = TextUtils.isEmpty(dataModelTeacherGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataModelTeacherGetEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                dataModelTeacherGet = null;
                dataModelTeacherGetEmpty = false;
            }

            // Runs for a visible change (0x2) or a whole refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> dataModelVisible = null;
                if (dataModel != null) {
                    // read dataModel.visible
                    dataModelVisible = dataModel.getVisible();
                }
                updateRegistration(1, dataModelVisible);

                Boolean dataModelVisibleGet = null;
                if (dataModelVisible != null) {
                    // read dataModel.visible.get()
                    dataModelVisibleGet = dataModelVisible.get();
                }

                // safeUnbox turns a null Boolean into false, so with no model or no visible field
                // the first layout shows and the third is hidden.
                boolean dataModelVisibleSafeUnbox = ViewDataBinding.safeUnbox(dataModelVisibleGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataModelVisibleSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // safeUnbox(dataModel.visible.get()) ? View.GONE : View.VISIBLE
                firstLayoutVisibility = dataModelVisibleSafeUnbox ? View.GONE : View.VISIBLE;
                // safeUnbox(dataModel.visible.get()) ? View.VISIBLE : View.GONE
                thirdLayoutVisibility = dataModelVisibleSafeUnbox ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because setVisibility runs only under the same
                // 0x32 mask.
                firstLayoutVisibility = 0;
                thirdLayoutVisibility = 0;
            }

            // Runs for a class level change (0x4) or a whole refresh.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> dataModelClassLevel = null;
                if (dataModel != null) {
                    // read dataModel.classLevel
                    dataModelClassLevel = dataModel.getClassLevel();
                }
                updateRegistration(2, dataModelClassLevel);

                if (dataModelClassLevel != null) {
                    // read dataModel.classLevel.get()
                    dataModelClassLevelGet = dataModelClassLevel.get();
                } else {
                    dataModelClassLevelGet = null;
                }

                // read empty(dataModel.classLevel.get())
                dataModelClassLevelGetEmpty = TextUtils.isEmpty(dataModelClassLevelGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataModelClassLevelGetEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                dataModelClassLevelGet = null;
                dataModelClassLevelGetEmpty = false;
            }

            // Runs for an enrollment change (0x8) or a whole refresh.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> dataModelEnrollment = null;
                if (dataModel != null) {
                    // read dataModel.enrollment
                    dataModelEnrollment = dataModel.getEnrollment();
                }
                updateRegistration(3, dataModelEnrollment);

                if (dataModelEnrollment != null) {
                    // read dataModel.enrollment.get()
                    dataModelEnrollmentGet = dataModelEnrollment.get();
                } else {
                    dataModelEnrollmentGet = null;
                }

                // This null check later chooses between the formatted count and plain n_a; bit
                // 0x100 records the non-null case for the formatting step.
                dataModelEnrollmentGetNull = dataModelEnrollmentGet == null;
                if((dirtyFlags & 0x38L) != 0) {
                    if(dataModelEnrollmentGetNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                dataModelEnrollmentGet = null;
                dataModelEnrollmentGetNull = false;
            }
        } else {
            dataModelEnrollmentGet = null;
            firstLayoutVisibility = 0;
            thirdLayoutVisibility = 0;
            dataModelClassLevelGet = null;
            dataModelClassLevelGetEmpty = false;
            dataModelEnrollmentGetNull = false;
            dataModelTeacherGet = null;
            dataModelTeacherGetEmpty = false;
        }

        String dataModelEnrollmentString;
        // Formats only when enrollment is non-null (bit 0x100 set above), so getString never
        // receives a null count.
        if ((dirtyFlags & 0x100L) != 0) {
            // read @string/class_detail_enrollment
            dataModelEnrollmentString = thirdLabel.getResources().getString(R.string.class_detail_enrollment, dataModelEnrollmentGet);
        } else {
            dataModelEnrollmentString = null;
        }

        String dataModelTeacherText;
        if ((dirtyFlags & 0x31L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so a missing model, a missing field or
            // an empty value all become n_a; for example teacher "" gives class_detail_teacher
            // formatted with the n_a string, and teacher "T1" gives it formatted with "T1".
            String dataModelTeacherValue = dataModelTeacherGetEmpty ? secondLabel.getResources().getString(R.string.n_a) : dataModelTeacherGet;
            // read @string/class_detail_teacher
            dataModelTeacherText = secondLabel.getResources().getString(R.string.class_detail_teacher, dataModelTeacherValue);
        } else {
            dataModelTeacherText = null;
        }

        String dataModelClassLevelText;
        if ((dirtyFlags & 0x34L) != 0) {
            // The same substitution as for the teacher: an empty or null class level is formatted
            // into class_detail_class_level as n_a.
            String dataModelClassLevelValue = dataModelClassLevelGetEmpty ? firstLabel.getResources().getString(R.string.n_a) : dataModelClassLevelGet;
            // read @string/class_detail_class_level
            dataModelClassLevelText = firstLabel.getResources().getString(R.string.class_detail_class_level, dataModelClassLevelValue);
        } else {
            dataModelClassLevelText = null;
        }

        // Unlike the other two labels, a null enrollment shows the bare n_a string without the
        // class_detail_enrollment wrapper; an enrollment of 25 shows class_detail_enrollment
        // formatted with 25.
        String dataModelEnrollmentText = (dirtyFlags & 0x38L) != 0
                ? (dataModelEnrollmentGetNull ? thirdLabel.getResources().getString(R.string.n_a) : dataModelEnrollmentString)
                : null;

        // Each view is written only under its own field's mask, so an enrollment-only change (0x8)
        // leaves the other labels and both layouts alone.
        if ((dirtyFlags & 0x32L) != 0) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // what it already shows.
            TextViewBindingAdapter.setText(this.firstLabel, dataModelClassLevelText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, dataModelTeacherText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, dataModelEnrollmentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
