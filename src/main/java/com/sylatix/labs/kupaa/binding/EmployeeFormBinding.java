/*
 * Keeps a staff profile form's views and a TeacherFormViewModel in step, in both directions. Each
 * observable field of the view model is registered under a local id. When one of them changes,
 * onFieldChange routes it to an onChange method that sets one bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under a lock, re-reads and re-registers
 * only the fields whose bits are set, and pushes their values into text boxes, spinners, the phone
 * input, the photo and the layout error messages. Inverse listeners copy what the user types or
 * picks back into view model fields, and a save button click reaches onItemClick.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.listener2.PositionClickListener;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherFormViewModel;
import com.sylatix.labs.kupaa.utils.DatePickerHelper;
import com.sylatix.labs.kupaa.utils.ImageUtils;
import com.sylatix.labs.kupaa.utils.PhoneInputBindings;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;

import java.util.Date;
import java.util.List;

/**
 * Layout of dirtyFlags: bits 0x1 through 0x200000 stand for the 22 registered observables,
 * 0x400000 for a newly set viewModel and 0x800000 for a full invalidation. Each mask in
 * executeBindings, such as 0xc00008, joins one or more field bits with those top two. So a change
 * to that one field, a new view model or invalidateAll each refresh the same views.
 */
public class EmployeeFormBinding extends ProfileFormBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings gets null here and only fills slots for this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar lands in slot 19, the last of the 20 slots, and is cast to Toolbar in the
        // private constructor.
        sViewsWithIds.put(R.id.toolbar, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Fires when genderSpinner's selection changes. It copies the selected text into
     * viewModel.employeeTypeName, and employmentTypeIdListener copies the position into
     * employeeTypeId. executeBindings hands both listeners to genderSpinner together with the
     * employee type array.
     */
    private InverseBindingListener employmentTypeListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = SpinnerBindings.getSelectedText(genderSpinner);
            // Reads this.viewModel at event time rather than capturing it. A view model swapped in
            // by setViewModel is therefore reached without re-installing the listener, which only
            // happens on the 0x800000 pass.
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEmployeeTypeName = false;
            // The two flags split the null checks so the field is dereferenced only once the view
            // model is known to exist. With a null view model or a null field, the user's choice
            // is not stored anywhere.
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelEmployeeTypeName = (viewModel.employeeTypeName) != (null);
            }
            if (viewModelEmployeeTypeName) {
                viewModel.employeeTypeName.set((callbackArg));
            }
        }
    };
    /**
     * Same pattern as employmentTypeListener, but writes the Integer position of genderSpinner.
     * Whatever SpinnerBindings returns, including null, is passed on to set unchanged.
     */
    private InverseBindingListener employmentTypeIdListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer callbackArg = SpinnerBindings.getSelectedPosition(genderSpinner);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEmployeeTypeId = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelEmployeeTypeId = (viewModel.employeeTypeId) != (null);
            }
            if (viewModelEmployeeTypeId) {
                viewModel.employeeTypeId.set((callbackArg));
            }
        }
    };
    /**
     * Copies countrySpinner's selected text into viewModel.genderName. Its partner
     * genderIdListener copies the position into genderId, and both are handed to countrySpinner
     * with the gender array.
     */
    private InverseBindingListener genderListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = SpinnerBindings.getSelectedText(countrySpinner);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelGenderName = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelGenderName = (viewModel.genderName) != (null);
            }
            if (viewModelGenderName) {
                viewModel.genderName.set((callbackArg));
            }
        }
    };
    private InverseBindingListener genderIdListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer callbackArg = SpinnerBindings.getSelectedPosition(countrySpinner);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelGenderId = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelGenderId = (viewModel.genderId) != (null);
            }
            if (viewModelGenderId) {
                viewModel.genderId.set((callbackArg));
            }
        }
    };
    /**
     * Installed as the after-change text watcher of emailEdit on the 0x800000 pass, and writes
     * that text into viewModel.idNumber. The write makes idNumber notify, which sets bit 0x4000
     * and rebinds emailEdit with the same text.
     */
    private InverseBindingListener nameListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(emailEdit);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIdNumber = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelIdNumber = (viewModel.idNumber) != (null);
            }
            if (viewModelIdNumber) {
                viewModel.idNumber.set((callbackArg));
            }
        }
    };
    /**
     * Text watcher for phoneEdit, writing into viewModel.lastName. Example: typing in phoneEdit
     * sets lastName, slot 3 reports it, onChangeBirthplace sets 0x8, and the 0xc00008 block puts
     * the text back into phoneEdit. TextViewBindingAdapter.setText leaves a view alone when its
     * text is unchanged, so the round trip settles.
     */
    private InverseBindingListener emailListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(phoneEdit);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelLastName = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelLastName = (viewModel.lastName) != (null);
            }
            if (viewModelLastName) {
                viewModel.lastName.set((callbackArg));
            }
        }
    };
    /**
     * Handed to PhoneInputBindings.bindPhoneInput for phoneLayout. When called, it stores the
     * number read from phoneLayout into viewModel.mobileNumber.
     */
    private InverseBindingListener nationalityListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = PhoneInputBindings.getPhoneNumber(phoneLayout);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelMobileNumber = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelMobileNumber = (viewModel.mobileNumber) != (null);
            }
            if (viewModelMobileNumber) {
                viewModel.mobileNumber.set((callbackArg));
            }
        }
    };
    /**
     * Text watcher for addressEdit. It stores that text in viewModel.otherNames, which slot 16
     * then reports back as bit 0x10000.
     */
    private InverseBindingListener addressListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(addressEdit);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOtherNames = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelOtherNames = (viewModel.otherNames) != (null);
            }
            if (viewModelOtherNames) {
                viewModel.otherNames.set((callbackArg));
            }
        }
    };
    /**
     * Copies stateSpinner's selected text into viewModel.staffTypeName. staffTypeIdListener stores
     * the position in staffTypeId, and both are passed to stateSpinner's bindSpinner call.
     */
    private InverseBindingListener staffTypeListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = SpinnerBindings.getSelectedText(stateSpinner);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelStaffTypeName = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelStaffTypeName = (viewModel.staffTypeName) != (null);
            }
            if (viewModelStaffTypeName) {
                viewModel.staffTypeName.set((callbackArg));
            }
        }
    };
    private InverseBindingListener staffTypeIdListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            Integer callbackArg = SpinnerBindings.getSelectedPosition(stateSpinner);
            TeacherFormViewModel viewModel = EmployeeFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelStaffTypeId = false;
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelStaffTypeId = (viewModel.staffTypeId) != (null);
            }
            if (viewModelStaffTypeId) {
                viewModel.staffTypeId.set((callbackArg));
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll. Every read and write of dirtyFlags happens inside synchronized(this), because
     * notifications may arrive off the thread that runs executeBindings.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 20-slot array: tagged views by their tag number, and the
     * toolbar through sViewsWithIds.
     */
    public EmployeeFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The 22 passed to super is the number of local observable slots. It matches the registration
     * ids 0 through 21 used in executeBindings and the cases in onFieldChange; slots 1 to 18 and
     * 19 of the array become the base class's view fields.
     */
    private EmployeeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[18]
                , (android.widget.EditText) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.EditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.EditText) bindings[3]
                , (com.sylatix.labs.kupaa.views.custom.PhoneInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.EditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[19]);
        // Clears the binding tags mapBindings used to find these views, so the views' tag slot is
        // free once mapping is done.
        this.backIcon.setTag(null);
        this.saveButton.setTag(null);
        this.nameEdit.setTag(null);
        this.nameLayout.setTag(null);
        this.genderSpinner.setTag(null);
        this.genderLayout.setTag(null);
        this.countrySpinner.setTag(null);
        this.countryLayout.setTag(null);
        this.emailEdit.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.addressEdit.setTag(null);
        this.cityLayout.setTag(null);
        this.stateSpinner.setTag(null);
        this.zipLayout.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept only here and not passed to the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dobLayout.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Must run after clickListener is assigned, because the first executeBindings pass, driven
        // by 0x800000, attaches it to saveButton.
        invalidateAll();
    }

    /**
     * Reached for slot 2, which holds viewModel.dateOfBirth. Only BR._all counts, the id a plain
     * ObservableField.set notifies with; any other id returns false and causes no rebind.
     * Returning true makes the base class schedule executeBindings, where bit 0x4 reruns the
     * 0xc00004 block for the nameEdit date picker.
     */
    private boolean onChangeDateOfBirth(ObservableField<Date> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds viewModel.countries. Bit 0x400 is part of 0xd00440, so a new country list
     * rebinds the phone input.
     */
    private boolean onChangeCountries(ObservableField<List<Country>> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds viewModel.title. Bit 0x100000 is also in 0xd00440, so changing it passes a new
     * country code to bindPhoneInput.
     */
    private boolean onChangeCity(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds viewModel.employeeTypeName. Bit 0x20000 falls in 0xc20080, which rebinds
     * genderSpinner.
     */
    private boolean onChangeEmailAddress(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.employeeTypeId. Bit 0x80, also in 0xc20080, rebinds genderSpinner
     * with the new position.
     */
    private boolean onChangeEmployeeTypeId(ObservableField<Integer>
                                                   ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.dateOfBirthError. Bit 0x10 refreshes the error shown on nameLayout.
     */
    private boolean onChangePhoneNumber(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 holds viewModel.employeeTypeError. Bit 0x200000 is the only field bit in mask
     * 0xe00000, which sets genderLayout's error.
     */
    private boolean onChangeFirstName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds viewModel.genderError. Bit 0x1000 updates countryLayout's error text.
     */
    private boolean onChangeLastName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds the field returned by viewModel.getIdNumberError(). Bit 0x2000 updates
     * emailLayout's error.
     */
    private boolean onChangeMiddleName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.mobileNumberError. Bit 0x20 updates addressLayout's error.
     */
    private boolean onChangeZipCode(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds viewModel.otherNamesError. Bit 0x200 updates cityLayout's error.
     */
    private boolean onChangeStreet(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds viewModel.staffTypeError. Bit 0x100 updates zipLayout's error.
     */
    private boolean onChangeState(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.lastNameError. Bit 0x1 updates dobLayout's error.
     */
    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.genderName. Bit 0x2 is part of 0xc40002, which rebinds
     * countrySpinner.
     */
    private boolean onChangeGenderType(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds viewModel.genderId. Bit 0x40000 is also in 0xc40002, so a new gender position
     * rebinds countrySpinner.
     */
    private boolean onChangeStaffTypeId(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds viewModel.idNumber. Bit 0x4000 puts its text into emailEdit.
     */
    private boolean onChangeSuffix(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.mobileNumber. Bit 0x40 belongs to 0xd00440 and rebinds the phone
     * input with the new number.
     */
    private boolean onChangeStaffType(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds viewModel.otherNames. Bit 0x10000 puts its text into addressEdit.
     */
    private boolean onChangeCountry(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds viewModel.photoStream. Bit 0x80000 makes the 0xc80000 block reload backIcon.
     */
    private boolean onChangeLocation(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds viewModel.staffTypeName. Bit 0x800 is in 0xc08800, which rebinds stateSpinner.
     */
    private boolean onChangeRegion(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds viewModel.staffTypeId. Bit 0x8000 is also in 0xc08800.
     */
    private boolean onChangeGenderId(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.lastName. Bit 0x8 puts its text into phoneEdit.
     */
    private boolean onChangeBirthplace(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A null view model is accepted. On the next pass every slot is then registered with null,
     * which drops the old observables, and the views receive null values and errors.
     */
    @Override
    public void setViewModel(@Nullable TeacherFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400000 is in every block mask except the 0x800000-only listener block. A new
            // view model therefore re-reads and re-registers all fields without re-installing
            // listeners.
            dirtyFlags |= 0x400000L;
        }
        // 9 is the same variable id setVariable accepts.
        notifyPropertyChanged(9);
        // Only schedules a rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration, so each
     * case must stay paired with the field registered under that number. The casts are unchecked
     * and rely on that pairing. Ids outside 0 to 21 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeGenderType((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDateOfBirth((ObservableField<Date>) object, fieldId);
            case 3:
                return onChangeBirthplace((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePhoneNumber((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeZipCode((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeStaffType((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeEmployeeTypeId((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeState((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeStreet((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeCountries((ObservableField<List<Country>>) object, fieldId);
            case 11:
                return onChangeRegion((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeLastName((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeMiddleName((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeSuffix((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeGenderId((ObservableField<Integer>) object, fieldId);
            case 16:
                return onChangeCountry((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeEmailAddress((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeStaffTypeId((ObservableField<Integer>) object, fieldId);
            case 19:
                return onChangeLocation((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeCity((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeFirstName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reached through clickListener, which is attached to saveButton. position and v are ignored,
     * and a tap with no view model does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        TeacherFormViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel) != (null)) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.save();
        }
    }

    /**
     * True while any bit is set, whether set by a field change, setViewModel or invalidateAll,
     * until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Only id 9 maps to the view model; every other id returns false without changing anything. A
     * value that is not a TeacherFormViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((TeacherFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns rather than ORs, so earlier bits are replaced. Nothing is lost, because 0x800000 is
     * in every block mask and this pass also re-installs the click listener and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Works in two phases. It first reads each needed value while re-registering its observable,
     * then writes to the views, each phase gated by the same masks. A read and its matching write
     * therefore always run together.
     */
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Locals start as null, so a block skipped because the view model is null pushes null
        // values or errors into its views.
        java.lang.String photoStreamGet = null;
        TeacherFormViewModel viewModel = this.viewModel;
        ObservableField<java.util.Date> viewModelDateOfBirth = null;
        java.lang.String staffTypeErrorGet = null;
        java.lang.String idNumberErrorGet = null;
        java.lang.Integer employeeTypeIdGet = null;
        java.util.List<Country> countriesGet = null;
        java.lang.String employeeTypeNameGet = null;
        java.lang.String otherNamesErrorGet = null;
        java.lang.String idNumberGet = null;
        java.lang.String titleGet = null;
        java.lang.String mobileNumberErrorGet = null;
        java.lang.String dateOfBirthErrorGet = null;
        java.lang.String mobileNumberGet = null;
        java.lang.String staffTypeNameGet = null;
        ObservableField<java.lang.Integer> viewModelEmployeeTypeId = null;
        java.lang.Integer staffTypeIdGet = null;
        java.lang.String lastNameErrorGet = null;
        java.lang.String otherNamesGet = null;
        ObservableField<java.lang.Integer> viewModelStaffTypeId = null;
        ObservableField<java.lang.String> viewModelLastName = null;
        ObservableField<java.lang.String> viewModelPhotoStream = null;
        ObservableField<java.lang.String> viewModelEmployeeTypeError = null;
        ObservableField<java.lang.String> viewModelOtherNamesError = null;
        java.lang.String lastNameGet = null;
        ObservableField<java.lang.Integer> viewModelGenderId = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelMobileNumberError = null;
        ObservableField<java.lang.String> viewModelGenderError = null;
        ObservableField<java.lang.String> viewModelEmployeeTypeName = null;
        ObservableField<java.lang.String> viewModelMobileNumber = null;
        ObservableField<java.lang.String> viewModelOtherNames = null;
        ObservableField<java.lang.String> viewModelIdNumber = null;
        ObservableField<java.lang.String> viewModelDateOfBirthError = null;
        java.lang.Integer genderIdGet = null;
        ObservableField<java.lang.String> viewModelIdNumberError = null;
        ObservableField<java.lang.String> viewModelStaffTypeError = null;
        java.lang.String genderNameGet = null;
        ObservableField<java.lang.String> viewModelStaffTypeName = null;
        ObservableField<java.lang.String> viewModelGenderName = null;
        ObservableField<java.util.List<Country>> viewModelCountries = null;
        ObservableField<java.lang.String> viewModelCountryCode = null;
        java.lang.String countryCodeGet = null;
        java.util.Date dateOfBirthGet = null;
        java.lang.String genderErrorGet2 = null;

        // 0xffffff covers all 24 bits. A pass with no bits set, such as a repeated request, skips
        // every read.
        if ((_dirtyFlags & 0xffffffL) != 0) {


            // 0xc00001 is 0x800000 or 0x400000 plus bit 0x1 from slot 0.
            if ((_dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError (the error of the last-name layout; the
                        // view model's title is the user's country, read for the phone input below)
                        viewModelTitle = viewModel.lastNameError;
                    }
                    // Replaces whatever observable slot 0 held before and listens to the new one;
                    // with null it only stops listening. Without this, later changes to the field
                    // would never reach onFieldChange.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    titleGet = viewModelTitle.get();
                }
            }
            // 0xc40002 joins bit 0x2 from slot 1 and bit 0x40000 from slot 18. Both spinner values
            // are read together because countrySpinner takes name and position in one bindSpinner
            // call.
            if ((_dirtyFlags & 0xc40002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderName
                        viewModelGenderName = viewModel.genderName;
                        // read viewModel.genderId
                        viewModelGenderId = viewModel.genderId;
                    }
                    updateRegistration(1, viewModelGenderName);
                    // Slot 18 is dispatched to onChangeStaffTypeId, which sets 0x40000, a bit in
                    // this block's mask.
                    updateRegistration(18, viewModelGenderId);


                if (viewModelGenderName != null) {
                    // read viewModel.genderName.get()
                    genderNameGet = viewModelGenderName.get();
                }


                if (viewModelGenderId != null) {
                    // read viewModel.genderId.get()
                    genderIdGet = viewModelGenderId.get();
                }
            }
            if ((_dirtyFlags & 0xc00004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.dateOfBirth;
                    }
                    // Registers the date field itself; the field, not only its value, is later
                    // handed to bindDatePicker.
                    updateRegistration(2, viewModelDateOfBirth);


                if (viewModelDateOfBirth != null) {
                    // read viewModel.dateOfBirth.get()
                    dateOfBirthGet = viewModelDateOfBirth.get();
                }
            }
            if ((_dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    updateRegistration(3, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    lastNameGet = viewModelLastName.get();
                }
            }
            if ((_dirtyFlags & 0xc00010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirthError
                        viewModelDateOfBirthError = viewModel.dateOfBirthError;
                    }
                    updateRegistration(4, viewModelDateOfBirthError);


                if (viewModelDateOfBirthError != null) {
                    // read viewModel.dateOfBirthError.get()
                    dateOfBirthErrorGet = viewModelDateOfBirthError.get();
                }
            }
            if ((_dirtyFlags & 0xc00020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumberError
                        viewModelMobileNumberError = viewModel.mobileNumberError;
                    }
                    updateRegistration(5, viewModelMobileNumberError);


                if (viewModelMobileNumberError != null) {
                    // read viewModel.mobileNumberError.get()
                    mobileNumberErrorGet = viewModelMobileNumberError.get();
                }
            }
            // 0xd00440 joins bits 0x40, 0x400 and 0x100000. The number, the country list and the
            // code all feed the single bindPhoneInput call, so a change to any of them refreshes
            // all three.
            if ((_dirtyFlags & 0xd00440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumber
                        viewModelMobileNumber = viewModel.mobileNumber;
                        // read viewModel.countries
                        viewModelCountries = viewModel.countries;
                        // read viewModel.title (the user's country ISO2 code)
                        viewModelCountryCode = viewModel.title;
                    }
                    updateRegistration(6, viewModelMobileNumber);
                    updateRegistration(10, viewModelCountries);
                    // viewModel.title goes in slot 20, whose onChangeCity handler sets bit
                    // 0x100000 of this mask.
                    updateRegistration(20, viewModelCountryCode);


                if (viewModelMobileNumber != null) {
                    // read viewModel.mobileNumber.get()
                    mobileNumberGet = viewModelMobileNumber.get();
                }


                if (viewModelCountries != null) {
                    // read viewModel.countries.get()
                    countriesGet = viewModelCountries.get();
                }


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.get()
                    countryCodeGet = viewModelCountryCode.get();
                }
            }
            // 0xc20080 joins 0x80 from slot 7 and 0x20000 from slot 17, feeding genderSpinner.
            if ((_dirtyFlags & 0xc20080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employeeTypeId
                        viewModelEmployeeTypeId = viewModel.employeeTypeId;
                        // read viewModel.employeeTypeName
                        viewModelEmployeeTypeName = viewModel.employeeTypeName;
                    }
                    updateRegistration(7, viewModelEmployeeTypeId);
                    updateRegistration(17, viewModelEmployeeTypeName);


                if (viewModelEmployeeTypeId != null) {
                    // read viewModel.employeeTypeId.get()
                    employeeTypeIdGet = viewModelEmployeeTypeId.get();
                }


                if (viewModelEmployeeTypeName != null) {
                    // read viewModel.employeeTypeName.get()
                    employeeTypeNameGet = viewModelEmployeeTypeName.get();
                }
            }
            if ((_dirtyFlags & 0xc00100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffTypeError
                        viewModelStaffTypeError = viewModel.staffTypeError;
                    }
                    updateRegistration(8, viewModelStaffTypeError);


                if (viewModelStaffTypeError != null) {
                    // read viewModel.staffTypeError.get()
                    staffTypeErrorGet = viewModelStaffTypeError.get();
                }
            }
            if ((_dirtyFlags & 0xc00200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherNamesError
                        viewModelOtherNamesError = viewModel.otherNamesError;
                    }
                    updateRegistration(9, viewModelOtherNamesError);


                if (viewModelOtherNamesError != null) {
                    // read viewModel.otherNamesError.get()
                    otherNamesErrorGet = viewModelOtherNamesError.get();
                }
            }
            // 0xc08800 joins 0x800 from slot 11 and 0x8000 from slot 15, feeding stateSpinner.
            if ((_dirtyFlags & 0xc08800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.staffTypeName
                        viewModelStaffTypeName = viewModel.staffTypeName;
                        // read viewModel.staffTypeId
                        viewModelStaffTypeId = viewModel.staffTypeId;
                    }
                    updateRegistration(11, viewModelStaffTypeName);
                    updateRegistration(15, viewModelStaffTypeId);


                if (viewModelStaffTypeName != null) {
                    // read viewModel.staffTypeName.get()
                    staffTypeNameGet = viewModelStaffTypeName.get();
                }


                if (viewModelStaffTypeId != null) {
                    // read viewModel.staffTypeId.get()
                    staffTypeIdGet = viewModelStaffTypeId.get();
                }
            }
            if ((_dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderError
                        viewModelGenderError = viewModel.genderError;
                    }
                    updateRegistration(12, viewModelGenderError);


                if (viewModelGenderError != null) {
                    // read viewModel.genderError.get()
                    genderErrorGet2 = viewModelGenderError.get();
                }
            }
            if ((_dirtyFlags & 0xc02000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIdNumberError()
                        viewModelIdNumberError = viewModel.getIdNumberError();
                    }
                    // This slot is filled from a getter call rather than a field read. A getter
                    // that returns a different object later is picked up only when this block runs
                    // again.
                    updateRegistration(13, viewModelIdNumberError);


                if (viewModelIdNumberError != null) {
                    // read viewModel.getIdNumberError().get()
                    idNumberErrorGet = viewModelIdNumberError.get();
                }
            }
            if ((_dirtyFlags & 0xc04000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNumber
                        viewModelIdNumber = viewModel.idNumber;
                    }
                    updateRegistration(14, viewModelIdNumber);


                if (viewModelIdNumber != null) {
                    // read viewModel.idNumber.get()
                    idNumberGet = viewModelIdNumber.get();
                }
            }
            if ((_dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherNames
                        viewModelOtherNames = viewModel.otherNames;
                    }
                    updateRegistration(16, viewModelOtherNames);


                if (viewModelOtherNames != null) {
                    // read viewModel.otherNames.get()
                    otherNamesGet = viewModelOtherNames.get();
                }
            }
            // 0xc80000 is bit 0x80000 from slot 19 plus the two top bits.
            if ((_dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoStream
                        viewModelPhotoStream = viewModel.photoStream;
                    }
                    updateRegistration(19, viewModelPhotoStream);


                if (viewModelPhotoStream != null) {
                    // read viewModel.photoStream.get()
                    photoStreamGet = viewModelPhotoStream.get();
                }
            }
            // 0xe00000 is bit 0x200000 from slot 21 plus the two top bits.
            if ((_dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employeeTypeError
                        viewModelEmployeeTypeError = viewModel.employeeTypeError;
                    }
                    updateRegistration(21, viewModelEmployeeTypeError);


                // The value read here is stored in lastNameErrorGet, and the 0xe00000 write block
                // shows it on genderLayout.
                if (viewModelEmployeeTypeError != null) {
                    // read viewModel.employeeTypeError.get()
                    lastNameErrorGet = viewModelEmployeeTypeError.get();
                }
            }
        }
        // Runs outside the 0xffffff guard, which is safe because 0xc80000 implies that guard
        // passed. photoStreamGet may be null, and ic_default_photo is passed along with it.
        if ((_dirtyFlags & 0xc80000L) != 0) {

            ImageUtils.setImageFromBase64(this.backIcon, photoStreamGet, getDrawableFromResource(backIcon, R.drawable.ic_default_photo));
        }
        // Only the full invalidation pass installs these. The listeners read this.viewModel when
        // they fire, so they do not need re-installing when setViewModel changes only bit
        // 0x400000.
        if ((_dirtyFlags & 0x800000L) != 0) {

            this.saveButton.setOnClickListener(clickListener);
            // Each text watcher gets only an after-change listener; the three null slots skip
            // before-change and on-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressListener);
        }
        if ((_dirtyFlags & 0xc00004L) != 0) {

            // Sets the shown date, then binds the picker with the ObservableField itself rather
            // than its value.
            DatePickerHelper.setDateText(this.nameEdit, dateOfBirthGet);
            DatePickerHelper.bindDatePicker(this.nameEdit, viewModelDateOfBirth, null, null);
        }
        if ((_dirtyFlags & 0xc00010L) != 0) {

            this.nameLayout.setError(dateOfBirthErrorGet);
        }
        if ((_dirtyFlags & 0xc20080L) != 0) {

            // genderSpinner gets the employee type array, its prompt string, the current name and
            // position, and the two inverse listeners that copy a new choice back.
            SpinnerBindings.bindSpinner(this.genderSpinner, null, genderSpinner.getResources().getStringArray(R.array.employee_type_array), genderSpinner.getResources().getString(R.string.select_employment_type), employeeTypeNameGet, null, employeeTypeIdGet, employmentTypeListener, null, employmentTypeIdListener);
        }
        if ((_dirtyFlags & 0xe00000L) != 0) {

            this.genderLayout.setError(lastNameErrorGet);
        }
        if ((_dirtyFlags & 0xc40002L) != 0) {

            // countrySpinner gets the gender array with its prompt, plus genderNameGet and
            // genderIdGet and the gender listeners.
            SpinnerBindings.bindSpinner(this.countrySpinner, null, countrySpinner.getResources().getStringArray(R.array.gender_filter), countrySpinner.getResources().getString(R.string.select_gender), genderNameGet, null, genderIdGet, genderListener, null, genderIdListener);
        }
        if ((_dirtyFlags & 0xc01000L) != 0) {

            this.countryLayout.setError(genderErrorGet2);
        }
        if ((_dirtyFlags & 0xc04000L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdit, idNumberGet);
        }
        if ((_dirtyFlags & 0xc02000L) != 0) {

            this.emailLayout.setError(idNumberErrorGet);
        }
        if ((_dirtyFlags & 0xc00008L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, lastNameGet);
        }
        if ((_dirtyFlags & 0xd00440L) != 0) {

            // The mask includes the country list, the number and the code bits, so all three
            // values are fresh whenever this call runs; nationalityListener carries edits back to
            // mobileNumber.
            PhoneInputBindings.bindPhoneInput(this.phoneLayout, countriesGet, mobileNumberGet, nationalityListener, countryCodeGet);
        }
        if ((_dirtyFlags & 0xc00020L) != 0) {

            this.addressLayout.setError(mobileNumberErrorGet);
        }
        if ((_dirtyFlags & 0xc10000L) != 0) {

            TextViewBindingAdapter.setText(this.addressEdit, otherNamesGet);
        }
        if ((_dirtyFlags & 0xc00200L) != 0) {

            this.cityLayout.setError(otherNamesErrorGet);
        }
        if ((_dirtyFlags & 0xc08800L) != 0) {

            // stateSpinner gets the staff type array, its prompt, staffTypeNameGet and
            // staffTypeIdGet, and the staff type listeners.
            SpinnerBindings.bindSpinner(this.stateSpinner, null, stateSpinner.getResources().getStringArray(R.array.staff_type_array), stateSpinner.getResources().getString(R.string.select_employee_type), staffTypeNameGet, null, staffTypeIdGet, staffTypeListener, null, staffTypeIdListener);
        }
        if ((_dirtyFlags & 0xc00100L) != 0) {

            this.zipLayout.setError(staffTypeErrorGet);
        }
        if ((_dirtyFlags & 0xc00001L) != 0) {

            // titleGet holds the value read from slot 0; a null value clears dobLayout's error.
            this.dobLayout.setError(titleGet);
        }
    }

}
