/*
 * Two-way binds a CreatePaymentCategoryViewModel to a payment-category form: two spinners, a name
 * field and two TextInputLayouts that show error text. Model-to-view changes flow from six
 * registered observables through onFieldChange into dirty bits, and then through executeBindings.
 * View-to-model edits flow back through the three InverseBindingListener fields, which write the
 * spinner value, the spinner text or the typed text into the model's observables. Each write-back
 * fires its observable, which marks that bit and rebinds the matching view.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.utils.SpinnerBindings;
import com.sylatix.labs.kupaa.viewmodel3.CreatePaymentCategoryViewModel;

import java.util.List;

public class PaymentFormBindingImpl extends AbstractAddStudentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Runs when levelSpinner's selection changes and stores the value from getSpinnerValue in
     * parentId. Nothing is written while the view model or that observable is null.
     */
    private InverseBindingListener categoryListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String selectedParentId = SpinnerBindings.getSpinnerValue(levelSpinner);
            CreatePaymentCategoryViewModel viewModel = PaymentFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> parentId = viewModel.getParentId();
                if (parentId != null) {
                    parentId.set(selectedParentId);
                }
            }

        }
    };
    /**
     * Stores teacherSpinner's selected text, not a value, in categoryType, so categoryType holds
     * the entry as the spinner shows it.
     */
    private InverseBindingListener paymentTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String selectedParentId = SpinnerBindings.getSelectedText(teacherSpinner);
            CreatePaymentCategoryViewModel viewModel = PaymentFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> parentId = viewModel.getCategoryType();
                if (parentId != null) {
                    parentId.set(selectedParentId);
                }
            }

        }
    };
    /**
     * Attached to nameInput by setTextWatcher in executeBindings; copies the current text into the
     * model's name observable.
     */
    private InverseBindingListener noteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(nameInput);
            CreatePaymentCategoryViewModel viewModel = PaymentFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> categoryName = viewModel.getName();
                if (categoryName != null) {
                    categoryName.set(name);
                }
            }
        }
    };
    /**
     * Bits are 1 categoryType, 2 parentId, 4 typeError, 8 nameError, 16 name, 32 categories, 64
     * view model replaced and 128 full invalidation. Bit 128 is also the only one that attaches
     * the text watcher.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextInputLayout firstInputLayout;
    private final TextInputLayout secondInputLayout;

    static {
        // Only the save button is found by id, at slot 6 of the 7-slot array. Slots 0 to 5 are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.btnSave, 6);
    }

    public PaymentFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PaymentFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 6 passed up matches the six observable slots 0 to 5 that onFieldChange handles.
        super(dataBindingComponent, view, 6, (Button) objArr[6], (AppCompatSpinner) objArr[5], (AppCompatSpinner) objArr[1], (EditText) objArr[4]);

        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);

        this.firstInputLayout = (TextInputLayout) objArr[2];
        this.firstInputLayout.setTag(null);

        this.secondInputLayout = (TextInputLayout) objArr[3];
        this.secondInputLayout.setTag(null);

        this.levelSpinner.setTag(null);
        this.teacherSpinner.setTag(null);
        this.nameInput.setTag(null);

        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 128, so this one bit redoes all bindings and
            // attaches the name watcher again.
            this.mDirtyFlags = 128;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, and its value must be a CreatePaymentCategoryViewModel or the
        // cast fails.
        if (9 == variableId) {
            setViewModel((CreatePaymentCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {

        // Slot numbers follow updateRegistration: 0 categoryType, 1 parentId, 2 typeError, 3
        // nameError, 4 name, 5 categories.
        switch (i) {
            case 0:
                return onChangeModelPaymentType((ObservableField<String>) obj, i2);
            case 1:
                return onChangeModelCategory((ObservableField<String>) obj, i2);
            case 2:
                return onChangeModelFirstError((ObservableField<String>) obj, i2);
            case 3:
                return onChangeModelSecondError((ObservableField<String>) obj, i2);
            case 4:
                return onChangeModelNote((ObservableField<String>) obj, i2);
            case 5:
                return onChangeModelCategories((ObservableField<List<PaymentCategory>>) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeModelPaymentType(ObservableField<String> observableField, int i) {
        // Only property id 0 counts as a change; other ids return false and leave the flags
        // untouched.
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    private boolean onChangeModelCategory(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    private boolean onChangeModelFirstError(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    private boolean onChangeModelSecondError(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onChangeModelNote(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onChangeModelCategories(ObservableField<List<PaymentCategory>> observableField, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(CreatePaymentCategoryViewModel paymentCategoryViewModel) {
        // Bit 64 is in every mask, so the next pass reads all six observables from the new model
        // and moves the registrations to them.
        this.viewModel = paymentCategoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str3;
        String str4;
        String str5;
        String str6;
        List<PaymentCategory> list;
        // Snapshot and clear under the lock, so changes that arrive during this pass set bits for
        // a later pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreatePaymentCategoryViewModel viewModel = this.viewModel;
        String str7 = null;
        String str8 = null;
        List<PaymentCategory> list2 = null;
        String str9 = null;
        String str10 = null;
        if ((255 & j) != 0) {
            // 193 is categoryType plus the view-model and full-invalidation bits, which are the
            // inputs of the teacherSpinner binding.
            if ((j & 193) != 0) {
                ObservableField<String> categoryType = viewModel != null ? viewModel.getCategoryType() : null;
                updateRegistration(0, categoryType);
                if (categoryType != null) {
                    str5 = categoryType.get();
                } else {
                    str5 = null;
                }
            } else {

                str5 = null;
            }
            // parentId and categories are read together under 226, so a change to either rebinds
            // levelSpinner with both the current list and the current selection.
            if ((j & 226) != 0) {
                ObservableField<String> parentId = viewModel != null ? viewModel.getParentId() : null;
                ObservableField<List<PaymentCategory>> categories = viewModel != null ? viewModel.getCategories() : null;
                updateRegistration(1, parentId);
                updateRegistration(5, categories);
                if (parentId != null) {
                    str4 = parentId.get();
                } else {
                    str4 = null;
                }
                if (categories != null) {
                    list = categories.get();
                } else {
                    list = null;
                }
                str3 = str4;
                str = str5;
                list2 = list;
            } else {
                str = str5;
                str3 = null;
            }
            if ((j & 196) != 0) {
                ObservableField<String> typeError = viewModel != null ? viewModel.getTypeError() : null;
                updateRegistration(2, typeError);
                if (typeError != null) {
                    str9 = typeError.get();
                }
            }
            if ((200 & j) != 0) {
                ObservableField<String> nameError = viewModel != null ? viewModel.getNameError() : null;
                updateRegistration(3, nameError);
                if (nameError != null) {
                    str10 = nameError.get();
                }
            }
            // str7 is reused. It first receives the name, which moves to str8 for nameInput, and
            // then takes nameError for secondInputLayout.
            if ((j & 208) != 0) {
                ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
                updateRegistration(4, name);
                if (name != null) {
                    str7 = name.get();
                }
                str8 = str7;
                str7 = str10;
                str6 = str9;
            } else {
                str6 = str9;
                str7 = str10;
            }
        } else {
            str3 = null;
            str = null;
            str6 = null;
        }
        // A null string, from a null model, observable or value, clears the layout's error.
        if ((j & 196) != 0) {
            this.firstInputLayout.setError(str6);
        }
        if ((200 & j) != 0) {
            this.secondInputLayout.setError(str7);
        }
        if ((226 & j) != 0) {
            // Passes the category list, a prompt string and the current parentId together with
            // categoryListener, so a user's pick flows back into parentId.
            SpinnerBindings.bindSpinner(this.levelSpinner, list2, null, this.levelSpinner.getResources().getString(R.string.select_category), null, str3, null, null, this.categoryListener, null);
        }
        if ((193 & j) != 0) {
            // Passes the payment_type_filter string array, a prompt and the current categoryType
            // with paymentTypeListener; no list is given here.
            SpinnerBindings.bindSpinner(this.teacherSpinner, null, this.teacherSpinner.getResources().getStringArray(R.array.payment_type_filter), this.teacherSpinner.getResources().getString(R.string.select_payment_type_prompt), str, null, null, this.paymentTypeListener, null, null);
        }
        if ((j & 208) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, str8);
        }
        // Only a full invalidation attaches the watcher, so setViewModel alone keeps the existing
        // one. noteListener reads the current view model each time it fires.
        if ((j & 128) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.noteListener);
        }
    }

}
