/*
 * Renders a ClassFeeViewModel into three text views. The term goes to feeText. The start and end
 * dates are formatted through the publish_dates string into datesText, and the class name through
 * publish_fee_confirmation into feeConfirmationText. Each of the four observable string fields has
 * its own dirty bit, so executeBindings recomputes and rewrites only the view whose inputs
 * changed, while a model swap or full invalidation refreshes all three. Registrations made while
 * reading the fields route later changes through onFieldChange back into those bits.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModel;

public class PublishFeeBindingImpl extends PublishFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The footer and both buttons have no expressions, so they are found by id in slots 4 to
        // 6. The bound text views use the tagged slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer2, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
        sViewsWithIds.put(R.id.button_save, 6);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    /**
     * Dirty bits are 0x1 term, 0x2 endDate, 0x4 startDate, 0x8 className, 0x10 model and 0x20 full
     * invalidation. The initial -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public PublishFeeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root scroll view plus six child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PublishFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching registrations 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Only the tagged views have their tags cleared; the buttons and footer, found by id, are
        // left alone.
        this.feeConfirmationText.setTag(null);
        this.feeText.setTag(null);
        this.datesText.setTag(null);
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
        // Variable id 9 is the model, the same id that setModel notifies.
        if (9 == variableId) {
            setModel((ClassFeeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No single field branch tests 0x20 on its own, but each of the masks 0x31, 0x36 and
            // 0x38 includes it, so invalidation rewrites all three views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order: 0 is term, 1 endDate, 2 startDate and 3
        // className.
        switch (localFieldId) {
            case 0: {
                return onChangeTerm((ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeEndDate((ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeStartDate((ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeClassName((ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTerm(ObservableField<java.lang.String> MutableField, int fieldId) {
        // Only field id 0, a change of the whole value, marks the term bit; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(ObservableField<java.lang.String> MutableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDate(ObservableField<java.lang.String> MutableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassName(ObservableField<java.lang.String> MutableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ClassFeeViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x10 is part of every branch mask, so a new model rereads all four fields and
            // registers them again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates that arrive during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModel model = this.model;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFeeTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStartDate = null;
        java.lang.String feeConfirmationTextAndroidStringPublishFeeConfirmationInputClassNameGetClassName = null;
        androidx.databinding.ObservableField<java.lang.String> feeTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClassNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> classNameGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEndDate = null;
        androidx.databinding.ObservableField<java.lang.String> endDate = null;
        androidx.databinding.ObservableField<java.lang.String> startDate = null;
        java.lang.String datesTextAndroidStringPublishDatesInputDateStartDateInputDateEndDate = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a term change sets only 0x1, so 0x31 matches while 0x36 and 0x38 do not,
            // and only feeText is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.term
                        feeTextGet = model.getTerm();
                    }
                    // Registers the field, or null when the model or term is missing, under local
                    // id 0, replacing the previous registration for that id.
                    updateRegistration(0, feeTextGet);


                    if (feeTextGet != null) {
                        // read model.term.get()
                        androidxDatabindingViewDataBindingSafeUnboxFeeTextGet = feeTextGet.get();
                    }
            }
            // Both dates share this branch because one formatted string uses both. A change to
            // either one (0x2 or 0x4) rereads both and reformats.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (model != null) {
                        // read model.endDate
                        endDate = model.getEndDate();
                        // read model.startDate
                        startDate = model.getStartDate();
                    }
                    updateRegistration(1, endDate);
                    updateRegistration(2, startDate);


                    if (endDate != null) {
                        // read model.endDate.get()
                        androidxDatabindingViewDataBindingSafeUnboxEndDate = endDate.get();
                    }
                    if (startDate != null) {
                        // read model.startDate.get()
                        androidxDatabindingViewDataBindingSafeUnboxStartDate = startDate.get();
                    }


                    // read @string/publish_dates
                    datesTextAndroidStringPublishDatesInputDateStartDateInputDateEndDate = this.datesText.getResources().getString(R.string.publish_dates, androidxDatabindingViewDataBindingSafeUnboxStartDate, androidxDatabindingViewDataBindingSafeUnboxEndDate);
            }
            // The class name branch rereads className and formats publish_fee_confirmation. With
            // no model, the formatting argument is null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.className
                        classNameGet = model.getClassName();
                    }
                    updateRegistration(3, classNameGet);


                    if (classNameGet != null) {
                        // read model.className.get()
                        androidxDatabindingViewDataBindingSafeUnboxClassNameGet = classNameGet.get();
                    }


                    // read @string/publish_fee_confirmation
                    feeConfirmationTextAndroidStringPublishFeeConfirmationInputClassNameGetClassName = this.feeConfirmationText.getResources().getString(R.string.publish_fee_confirmation, androidxDatabindingViewDataBindingSafeUnboxClassNameGet);
            }
        }
        // The write branches use the same masks as the compute branches, so a view is set only
        // when its string was just computed. Otherwise the local would still be null and would
        // blank the view.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.feeConfirmationText, feeConfirmationTextAndroidStringPublishFeeConfirmationInputClassNameGetClassName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.feeText, androidxDatabindingViewDataBindingSafeUnboxFeeTextGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            TextViewBindingAdapter.setText(this.datesText, datesTextAndroidStringPublishDatesInputDateStartDateInputDateEndDate);
        }
    }
}
