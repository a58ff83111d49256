/*
 * Fills a staff profile layout from a TeacherAttendanceViewModel and keeps an attendance spinner
 * in two-way sync with its attendanceStatus field. setViewModel and nine onChange handlers set
 * bits in mDirtyFlags. executeBindings then takes those bits, re-reads and re-registers the
 * matching observables under local ids 0 to 8, and updates only the affected views. The spinner's
 * callback writes user selections back to attendanceStatus, and that change flows through
 * onFieldChange into another rebind. Two visibilities depend on both attendanceStatus and
 * absentReason, and absentReason is read only on the status-2 path.
 */
package com.sylatix.labs.kupaa.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherAttendanceViewModel;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherAttendanceBindingImpl extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    private final LinearLayout mFooterLayout;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass. Bits 0x1 to 0x100 are the
     * observables in local-id order (attendance status, gender name, absent reason, isLoading,
     * mobile number, staff type name, id number, employee type name, photo); 0x200 marks a new
     * view model and 0x400 a full rebind.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression take slots 11 to 26; mapBindings fills
        // the lower slots from the layout, 27 slots in all.
        sViewsWithIds.put(R.id.inner_container, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.absent_days, 13);
        sViewsWithIds.put(R.id.from_text, 14);
        sViewsWithIds.put(R.id.from_date_picker_btn, 15);
        sViewsWithIds.put(R.id.to_text, 16);
        sViewsWithIds.put(R.id.to_date_picker_btn, 17);
        sViewsWithIds.put(R.id.input_search_button, 18);
        sViewsWithIds.put(R.id.absent_recycler_view, 19);
        sViewsWithIds.put(R.id.absent_view, 20);
        sViewsWithIds.put(R.id.reason_absent, 21);
        sViewsWithIds.put(R.id.button_submit, 22);
        sViewsWithIds.put(R.id.button_cancel, 23);
        sViewsWithIds.put(R.id.footer, 24);
        sViewsWithIds.put(R.id.button_deactivate_teacher, 25);
        sViewsWithIds.put(R.id.button_edit_teacher, 26);
    }
    public TeacherAttendanceBindingImpl(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }
    private TeacherAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable ids used with updateRegistration and handled in
        // onFieldChange. The casts follow the order in which the base class constructor takes its
        // view fields.
        super(bindingComponent, root, 9
                , (TextView) bindings[13]
                , (RecyclerView) bindings[19]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[9]
                , (Button) bindings[23]
                , (Button) bindings[25]
                , (Button) bindings[26]
                , (Button) bindings[22]
                , (CardView) bindings[12]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[24]
                , (AppCompatButton) bindings[15]
                , (TextView) bindings[14]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[11]
                , (AppCompatButton) bindings[18]
                , (EditText) bindings[21]
                , (AppCompatSpinner) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (AppCompatButton) bindings[17]
                , (TextView) bindings[16]
        );
        // Clears the tags of the bound views and of the two layouts held in this class;
        // mFooterLayout, at slot 7, is the view whose visibility isLoading controls.
        this.absentDaysView.setTag(null);
        this.textName.setTag(null);
        this.imageAvatar.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFooterLayout = (LinearLayout) bindings[7];
        this.mFooterLayout.setTag(null);
        this.spinnerRole.setTag(null);
        this.employeeTypeView.setTag(null);
        this.genderView.setTag(null);
        this.idNumberView.setTag(null);
        this.mobileNumberView.setTag(null);
        this.staffTypeView.setTag(null);
        setRootTag(root);
        // Must stay last, so that the first rebind runs with every view field already assigned.
        invalidateAll();
    }

    // Writes the spinner's selected position back into the view model
    private InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the selected position back through SpinnerBindings; a null view model or a
            // null field ends the write with nothing stored. A changed value notifies the
            // registration at id 0, which sets bit 0x1 and schedules a rebind that passes the
            // value back to bindSpinner.
            Integer eventData = SpinnerBindings.getSelectedPosition(spinnerRole);
            TeacherAttendanceViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                ObservableField<Integer> attendanceStatusField = viewModel.attendanceStatus;
                boolean hasField = !(attendanceStatusField == null);
                if (hasField) {
                    attendanceStatusField.set(eventData);
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the view model variable id; any other id returns false and leaves the binding
        // untouched.
        if (9 == variableId) {
            setViewModel((TeacherAttendanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 appears in every mask tested at the top of executeBindings, so this single bit
            // refreshes every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TeacherAttendanceViewModel ViewModel) {
        // 0x200 is likewise in every mask, so a new view model rebinds all views and moves each
        // registration onto the new model's fields; notifyPropertyChanged(9) reports the variable
        // change.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Each handler reacts only to fieldId 0, a whole-value change, sets its bit and returns true
     * to request a rebind; any other fieldId returns false.
     */
    private boolean onChangeViewModelSelection(ObservableField<Integer> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(ObservableField<byte[]> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local id given to updateRegistration, so each cast must match the
        // type registered there: 0 is an Integer field, 3 a Boolean field, 8 a byte[] field and
        // the rest are String fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelection((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFromDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReason((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelToDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoto((ObservableField<byte[]>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen in one lock, so a change that lands mid-update sets bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherAttendanceViewModel viewModel = mViewModel;
        java.lang.String genderNameViewModelGetGenderName = null;
        int viewModelAbsentDaysVisibilityViewVISIBLEViewGONE = 0;
        int viewModelTextNameVisibilityViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMobileNumber = null;
        java.lang.String viewModelStaffTypeName = null;
        java.lang.String viewModelIdNumber = null;
        boolean viewModelAbsentReasonIsEmpty = false;
        java.lang.String viewModelEmployeeTypeName = null;
        ObservableField<java.lang.Integer> viewModelAttendanceStatus = null;
        java.lang.Integer viewModelAttendanceStatusGetValue = null;
        boolean viewModelAttendanceStatusGetValueEQ2 = false;
        boolean viewModelAttendanceStatusGetValueNE2 = false;
        byte[] viewModelPhoto = null;
        ObservableField<java.lang.String> viewModelMobileNumber2 = null;
        ObservableField<java.lang.String> viewModelAbsentReason = null;
        ObservableField<java.lang.String> viewModelStaffTypeName2 = null;
        ObservableField<java.lang.String> viewModelIdNumber2 = null;
        ObservableField<java.lang.String> viewModelGenderName = null;
        ObservableField<java.lang.String> viewModelEmployeeTypeName2 = null;
        ObservableField<byte[]> viewModelPhoto2 = null;
        ObservableField<java.lang.Boolean> viewModelIsLoading = null;

        // 0x7ff covers the nine field bits plus the new-view-model and full-rebind bits.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x605 covers status, absent reason, a new view model and a full rebind. Both
            // visibilities depend on the status, so an absent-reason change alone also re-reads
            // the status here.
            if ((dirtyFlags & 0x605L) != 0) {
                if (viewModel != null) {
                    viewModelAttendanceStatus = viewModel.attendanceStatus;
                }
                updateRegistration(0, viewModelAttendanceStatus);


                if (viewModelAttendanceStatus != null) {
                    viewModelAttendanceStatusGetValue = viewModelAttendanceStatus.get();
                }


                // safeUnbox turns a null status into 0, so a missing value behaves like any status
                // other than 2.
                int androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceStatus = ViewDataBinding.safeUnbox(viewModelAttendanceStatusGetValue);
                viewModelAttendanceStatusGetValueEQ2 = androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceStatus == 2;
                viewModelAttendanceStatusGetValueNE2 = androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceStatus != 2;
                // Branch bits go only into the local copy: 0x10000 and 0x2000 both mean status 2,
                // while 0x8000 and 0x4000 mean any other status. The absent-reason block below
                // tests the first pair.
                if((dirtyFlags & 0x605L) != 0) {
                    if(viewModelAttendanceStatusGetValueEQ2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x605L) != 0) {
                    if(viewModelAttendanceStatusGetValueNE2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelGenderName = viewModel.genderName;
                }
                updateRegistration(1, viewModelGenderName);


                if (viewModelGenderName != null) {
                    genderNameViewModelGetGenderName = viewModelGenderName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(3, viewModelIsLoading);


                // A null field or a null value unboxes to false. Example: isLoading true makes the
                // footer VISIBLE; false or null makes it GONE.
                boolean viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    viewModelMobileNumber2 = viewModel.mobileNumber;
                }
                updateRegistration(4, viewModelMobileNumber2);


                if (viewModelMobileNumber2 != null) {
                    viewModelMobileNumber = viewModelMobileNumber2.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    viewModelStaffTypeName2 = viewModel.staffTypeName;
                }
                updateRegistration(5, viewModelStaffTypeName2);


                if (viewModelStaffTypeName2 != null) {
                    viewModelStaffTypeName = viewModelStaffTypeName2.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelIdNumber2 = viewModel.idNumber;
                }
                updateRegistration(6, viewModelIdNumber2);


                if (viewModelIdNumber2 != null) {
                    viewModelIdNumber = viewModelIdNumber2.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    viewModelEmployeeTypeName2 = viewModel.employeeTypeName;
                }
                updateRegistration(7, viewModelEmployeeTypeName2);


                if (viewModelEmployeeTypeName2 != null) {
                    viewModelEmployeeTypeName = viewModelEmployeeTypeName2.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    viewModelPhoto2 = viewModel.photo;
                }
                updateRegistration(8, viewModelPhoto2);


                if (viewModelPhoto2 != null) {
                    viewModelPhoto = viewModelPhoto2.get();
                }
            }
        }
        // the absent reason is only read while the attendance status is 2
        if ((dirtyFlags & 0x12000L) != 0) {
            if (viewModel != null) {
                viewModelAbsentReason = viewModel.absentReason;
            }
            updateRegistration(2, viewModelAbsentReason);


            viewModelAbsentReasonIsEmpty = TextUtils.isEmpty(viewModelAbsentReason != null ? viewModelAbsentReason.get() : null);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            // textName shows only when the status is 2 and the reason is non-empty; absentDaysView
            // shows only when the status is 2 and the reason is empty. Example: status 2 with an
            // empty reason gives absent days VISIBLE and textName GONE, while status 0 hides both.
            boolean hideTextName = viewModelAttendanceStatusGetValueNE2 ? true : viewModelAbsentReasonIsEmpty;
            boolean showAbsentDays = viewModelAttendanceStatusGetValueEQ2 ? viewModelAbsentReasonIsEmpty : false;

            if ((dirtyFlags & 0x605L) != 0) {
                if(hideTextName) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x605L) != 0) {
                if(showAbsentDays) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            viewModelTextNameVisibilityViewGONEViewVISIBLE = ((hideTextName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelAbsentDaysVisibilityViewVISIBLEViewGONE = ((showAbsentDays) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x605L) != 0) {
            this.absentDaysView.setVisibility(viewModelAbsentDaysVisibilityViewVISIBLEViewGONE);
            this.textName.setVisibility(viewModelTextNameVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The photo bytes are null when the view model, field or value is missing; the default
            // photo drawable is passed as the third argument.
            ImageUtils.setImageBytes(this.imageAvatar, viewModelPhoto, getDrawableFromResource(imageAvatar, R.drawable.ic_default_photo));
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.mFooterLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Runs on a status change, a new view model or a full rebind, but not on an
            // absent-reason change, since 0x601 lacks 0x4. It passes the attendance_array entries,
            // the current status and the callback defined above.
            SpinnerBindings.bindSpinner(this.spinnerRole, null, spinnerRole.getResources().getStringArray(R.array.attendance_array), null, null, null, viewModelAttendanceStatusGetValue, null, null, callback);
        }
        // Each text view refreshes on its own field bit, a new view model or a full rebind, and
        // receives null when the view model or the field is absent.
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.employeeTypeView, viewModelEmployeeTypeName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.genderView, genderNameViewModelGetGenderName);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.idNumberView, viewModelIdNumber);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mobileNumberView, viewModelMobileNumber);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.staffTypeView, viewModelStaffTypeName);
        }

    }
}
