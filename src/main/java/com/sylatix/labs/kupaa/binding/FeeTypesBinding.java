/*
 * Keeps a fee-entry form with two text fields, two radio buttons and a save button in step with a
 * ClassFeeStructureViewModel. Setters and observable-field changes set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values into the views. Two inverse text-watcher callbacks carry user
 * edits back into the fee amount and fee name fields, so text flows both ways. A click on the
 * positive button ends in onItemClick, which sends the hosting activity back.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureViewModel;
import com.sylatix.labs.kupaa.listener2.PositionClickListener;
import com.sylatix.labs.kupaa.views.custom.MultiLineRadioGroup;

public class FeeTypesBinding extends RadioFormBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of six views to slots 6 to 11 of the twelve-entry array that mapBindings fills;
     * the other slots are filled from the views' binding tags, and the constructor casts by these
     * slot numbers, so the two must change together.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Inverse half of the fee amount binding: it reads firstEditText's current text and writes it
     * into the view model's fee amount field. It reads component on each change, so it follows
     * later setViewModel calls, and does nothing while the view model or that field is null.
     */
    private InverseBindingListener firstFieldCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(firstEditText);
            ClassFeeStructureViewModel classFeeStructureViewModel = component;
            if ((classFeeStructureViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> feeAmountField = classFeeStructureViewModel.getFeeAmount();
                if ((feeAmountField == null ? 0 : 1) != 0) {
                    feeAmountField.set(textString);
                }
            }
        }
    };
    /**
     * Same as firstFieldCallback, but copies secondEditText's text into the fee name field.
     */
    private InverseBindingListener secondFieldCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(secondEditText);
            ClassFeeStructureViewModel classFeeStructureViewModel = component;
            if ((classFeeStructureViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> feeNameField = classFeeStructureViewModel.getFeeName();
                if ((feeNameField == null ? 0 : 1) != 0) {
                    feeNameField.set(textString);
                }
            }
        }
    };
    // Bits: 1 fee name, 2 fee amount, 4 fee amount error, 8 selection error, 16 fee name error,
    // 32 activity, 64 view model, 128 listener setup
    private long dirtyFlags = -1;
    /**
     * Created once in the constructor with this binding as its callback, and attached to
     * positiveButton only when the listener-setup bit 128 is dirty.
     */
    private final View.OnClickListener clickListener;
    private final RelativeLayout rootLayout;

    static {
        viewIdToIndex.put(R.id.fee_types_container, 6);
        viewIdToIndex.put(R.id.rgDayBoarding, 7);
        viewIdToIndex.put(R.id.radio_day, 8);
        viewIdToIndex.put(R.id.radio_both, 9);
        viewIdToIndex.put(R.id.footer2, 10);
        viewIdToIndex.put(R.id.button_save, 11);
    }

    public FeeTypesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIdToIndex));
    }

    private FeeTypesBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 5 is the number of observable fields this binding can track, matching local ids 0 to
        // 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 5, (Button) views[5], (Button) views[11], (EditText) views[4], (EditText) views[3], (LinearLayout) views[6], (LinearLayout) views[10], (RadioButton) views[1], (RadioButton) views[9], (RadioButton) views[8], (RadioButton) views[2], (MultiLineRadioGroup) views[7]);
        // Clears the binding marker tags that mapBindings read, now that the views are held in
        // fields.
        positiveButton.setTag(null);
        firstEditText.setTag(null);
        secondEditText.setTag(null);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        firstRadio.setTag(null);
        secondRadio.setTag(null);
        setRootTag(view);
        clickListener = new PositionClickListener(this, 1);
        // Sets only bit 128, which every field mask in executeBindings includes, so the first pass
        // reads all five fields and attaches the listeners.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 2. fieldId 0 means the whole observable changed,
     * which marks bit 4 and returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeFeeAmountError(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 4, marking bit 16.
     */
    private boolean onChangeFeeNameError(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 3, marking bit 8.
     */
    private boolean onChangeSelectionError(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 1, marking bit 2.
     */
    private boolean onChangeFeeAmount(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local id 0, marking bit 1.
     */
    private boolean onChangeFeeName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        ComponentActivity activity = this.activity;
        if ((activity != null ? 1 : 0) != 0) {
            activity.onBackPressed();
        }
    }

    @Override
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ClassFeeStructureViewModel component) {
        this.component = component;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i == 0) {
            return onChangeFeeName((ObservableField<String>) (ObservableField) obj, fieldId);
        }
        if (i == 1) {
            return onChangeFeeAmount((ObservableField<String>) (ObservableField) obj, fieldId);
        }
        if (i == 2) {
            return onChangeFeeAmountError((ObservableField<String>) (ObservableField) obj, fieldId);
        }
        if (i == 3) {
            return onChangeSelectionError((ObservableField<String>) (ObservableField) obj, fieldId);
        }
        if (i != 4) {
            return false;
        }
        return onChangeFeeNameError((ObservableField<String>) (ObservableField) obj, fieldId);
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copies and zeroes dirtyFlags under the lock, so changes arriving during this pass set
        // bits for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ClassFeeStructureViewModel classFeeStructureViewModel = component;
        String feeName;
        String feeAmount;
        String feeAmountError;
        String selectionError;
        String feeNameError;
        // 223 covers every bit except 32. Each inner mask joins one field bit with 64 and 128. For
        // example, a fee amount error change sets 4: only the 196 test passes, so only that field
        // is re-read and only firstEditText's error is set. The null locals of the other fields
        // are never applied, because their masks fail again below.
        if ((223 & flags) != 0) {
            if ((flags & 193) != 0) {
                ObservableField<String> feeNameField;
                if (classFeeStructureViewModel != null) {
                    feeNameField = classFeeStructureViewModel.getFeeName();
                } else {
                    feeNameField = null;
                }
                // Moves the change listener for local id 0 to the current field, or removes it
                // when the field is null, so edits on a replaced view model stop marking this
                // binding dirty.
                updateRegistration(0, feeNameField);
                feeName = feeNameField != null ? feeNameField.get() : null;
            } else {
                feeName = null;
            }
            if ((flags & 194) != 0) {
                ObservableField<String> feeAmountField;
                if (classFeeStructureViewModel != null) {
                    feeAmountField = classFeeStructureViewModel.getFeeAmount();
                } else {
                    feeAmountField = null;
                }
                updateRegistration(1, feeAmountField);
                feeAmount = feeAmountField != null ? feeAmountField.get() : null;
            } else {
                feeAmount = null;
            }
            if ((flags & 196) != 0) {
                ObservableField<String> feeAmountErrorField;
                if (classFeeStructureViewModel != null) {
                    feeAmountErrorField = classFeeStructureViewModel.getFeeAmountError();
                } else {
                    feeAmountErrorField = null;
                }
                updateRegistration(2, feeAmountErrorField);
                feeAmountError = feeAmountErrorField != null ? feeAmountErrorField.get() : null;
            } else {
                feeAmountError = null;
            }
            if ((flags & 200) != 0) {
                ObservableField<String> selectionErrorField;
                if (classFeeStructureViewModel != null) {
                    selectionErrorField = classFeeStructureViewModel.getSelectionError();
                } else {
                    selectionErrorField = null;
                }
                updateRegistration(3, selectionErrorField);
                selectionError = selectionErrorField != null ? selectionErrorField.get() : null;
            } else {
                selectionError = null;
            }
            if ((flags & 208) != 0) {
                ObservableField<String> feeNameErrorField;
                if (classFeeStructureViewModel != null) {
                    feeNameErrorField = classFeeStructureViewModel.getFeeNameError();
                } else {
                    feeNameErrorField = null;
                }
                updateRegistration(4, feeNameErrorField);
                feeNameError = feeNameErrorField != null ? feeNameErrorField.get() : null;
            } else {
                feeNameError = null;
            }
        } else {
            feeNameError = null;
            feeName = null;
            feeAmount = null;
            feeAmountError = null;
            selectionError = null;
        }
        // Attached only on a full invalidation, not on a view model change; the callbacks read
        // component each time they fire.
        if ((flags & 128) != 0) {
            positiveButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(firstEditText, null, null, null, firstFieldCallback);
            TextViewBindingAdapter.setTextWatcher(secondEditText, null, null, null, secondFieldCallback);
        }
        if ((flags & 194) != 0) {
            // The first field shows the fee amount and the second the fee name, matching the two
            // inverse callbacks.
            TextViewBindingAdapter.setText(firstEditText, feeAmount);
        }
        if ((196 & flags) != 0) {
            firstEditText.setError(feeAmountError);
        }
        if ((flags & 193) != 0) {
            TextViewBindingAdapter.setText(secondEditText, feeName);
        }
        if ((208 & flags) != 0) {
            secondEditText.setError(feeNameError);
        }
        if ((flags & 200) != 0) {
            // Both radio buttons show the same selection error; a null value clears it.
            firstRadio.setError(selectionError);
            secondRadio.setError(selectionError);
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
        if (1 == variableId) {
            setActivity((AppCompatActivity) variable);
        } else if (9 == variableId) {
            setViewModel((ClassFeeStructureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }
}
