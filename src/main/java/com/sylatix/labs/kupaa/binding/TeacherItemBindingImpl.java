/*
 * Fills a teacher card from a Teacher object: the name text, the ID number text and its
 * visibility, the profile image from photo bytes, and an attendance spinner populated from a
 * string array. setTeacher stores the teacher and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings rewrites the teacher views on either bit but sets up the spinner only on 0x2, so
 * switching teachers leaves the spinner as it was. The binding has no observable fields, so
 * onFieldChange never marks anything.
 */
package com.sylatix.labs.kupaa.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.Teacher;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherItemBindingImpl extends TeacherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions (the card, inner container, name layout, card details and
        // arrow) are found by id in slots 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.inner_container, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.card_details, 8);
        sViewsWithIds.put(R.id.teacher_proceed_arrow, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 means the teacher changed and 0x2 means full invalidation. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public TeacherItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the tagged bound views: image in 1, name in 2, ID number in 3 and
        // spinner in 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (CardView) bindings[5]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (AppCompatSpinner) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.profileImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attendanceSpinner.setTag(null);
        this.idNumberText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Variable id 8 is the teacher, the same id that setTeacher notifies.
        if (8 == variableId) {
            setTeacher((Teacher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that sets up the spinner, so the spinner's entries are applied
            // on the first pass and after each invalidateAll.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTeacher(@Nullable Teacher Teacher) {
        this.teacher = Teacher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherGetFullName = null;
        java.lang.String idNoString = null;
        com.sylatix.labs.kupaa.model.Teacher teacher = this.teacher;
        java.lang.String teacherGetIdNumber = null;
        boolean androidTextTextUtilsIsEmptyTeacherGetIdNumber = false;
        int androidTextTextUtilsIsEmptyTeacherGetIdNumberViewGONEViewVISIBLE = 0;
        byte[] teacherGetPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null teacher, every read stays null. The name is cleared, the ID text
                // becomes N/A and is hidden, and null photo bytes go to ImageUtils together with
                // the default drawable.
                if (teacher != null) {
                    // read teacher.fullName
                    teacherGetFullName = teacher.getFullName();
                    // read teacher.idNumber
                    teacherGetIdNumber = teacher.getIdNumber();
                    // read teacher.photo
                    teacherGetPhoto = teacher.getPhoto();
                }


                // read android.text.TextUtils.isEmpty(teacher.idNumber)
                androidTextTextUtilsIsEmptyTeacherGetIdNumber = TextUtils.isEmpty(teacherGetIdNumber);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyTeacherGetIdNumber) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(teacher.idNumber) ? "N/A" : teacher.idNumber
                idNoString = androidTextTextUtilsIsEmptyTeacherGetIdNumber ? "N/A" : teacherGetIdNumber;

            // read (android.text.TextUtils.isEmpty(teacher.idNumber)) ? (View.GONE) : (View.VISIBLE)
            androidTextTextUtilsIsEmptyTeacherGetIdNumberViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyTeacherGetIdNumber) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_default_photo drawable is looked up on every pass and passed alongside the
            // teacher's photo bytes.
            ImageUtils.setImageBytes(this.profileImage, teacherGetPhoto, ViewDataBinding.getDrawableFromResource(this.profileImage, R.drawable.ic_default_photo));
            // Example: an idNumber of "123" is shown with VISIBLE. A null or empty idNumber gets
            // the text N/A but visibility GONE, so that text is not displayed.
            TextViewBindingAdapter.setText(this.idNumberText, idNoString);
            this.idNumberText.setVisibility(androidTextTextUtilsIsEmptyTeacherGetIdNumberViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, teacherGetFullName);
        }
        // Only the invalidation bit rebuilds the spinner; a setTeacher call alone, which sets 0x1,
        // skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            // Entries come from the attendance_array resource and the prompt from select_one. No
            // selection and no inverse listener are passed, so this binding writes the chosen
            // value nowhere.
            SpinnerBindings.bindSpinner(this.attendanceSpinner, null
            , this.attendanceSpinner.getResources().getStringArray(R.array.attendance_array)
            , this.attendanceSpinner.getResources().getString(R.string.select_one), null
            , null
            , null
            , null
            , null
            , null);
        }
    }
}
