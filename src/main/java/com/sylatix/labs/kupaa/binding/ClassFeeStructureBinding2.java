/*
 * Binds one ClassFeeStructure to a row of views. The setter stores the object and marks it dirty,
 * and executeBindings later copies the year, term, dates and two flags into texts and
 * visibilities. One word of dirty bits is shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings, and each of them touches it only while synchronized on the binding. Any
 * pending bit in mask 3 refreshes every bound view. No observables are tracked, so the views
 * change only when a structure is set again or all bindings are invalidated.
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.util.Date;

public class ClassFeeStructureBinding2 extends ClassFeeStructureBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    /**
     * Bit 1 means a structure was set and bit 2 means a full invalidation. executeBindings reads
     * and clears the bits under the same lock the writers use.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Locates the seven views of the inflated layout, with the root container in slot 0. No
     * included layouts or id table are used, so every slot comes from the binding tags.
     */
    public ClassFeeStructureBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ClassFeeStructureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[6], (Button) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each view.
        editButton.setTag(null);
        feeLabel.setTag(null);
        actionButton.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        amountView.setTag(null);
        dueDateView.setTag(null);
        statusView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 2, so the first pass fills every view even before a
        // structure is set.
        invalidateAll();
    }

    @Override
    public void setClassFeeStructure(@Nullable ClassFeeStructure classFeeStructure) {
        // The object is stored before bit 1 is set, so a rebind triggered by that bit reads the
        // new value.
        this.classFeeStructure = classFeeStructure;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always returns false because no observables are registered; the local field count passed
        // to the base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the bits under the lock means changes that arrive during
            // this pass queue another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int year = 0;
        int editVisibility = 0;
        int publishedVisibility = 0;
        Date startDate = null;
        Date endDate = null;
        int term = 0;
        boolean hasFeeStructure = false;
        boolean isPublished = false;
        ClassFeeStructure classFeeStructure = this.classFeeStructure;
        String editText = null;
        String yearText = null;
        String termText = null;
        String dateRangeText = null;
        if ((dirtyFlags & 3L) != 0) {
            // With a null structure the defaults above stand: year and term are 0, both dates are
            // null and both flags are false. The row then shows the unpublished state with the
            // set_fees label.
            if (classFeeStructure != null) {
                year = classFeeStructure.getYear();
                startDate = classFeeStructure.getStartDate();
                hasFeeStructure = classFeeStructure.isHasFeeStructure();
                endDate = classFeeStructure.getEndDate();
                isPublished = classFeeStructure.isPublished();
                term = classFeeStructure.getTerm();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasFeeStructure) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isPublished) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 4L;
                }
            }
            yearText = String.valueOf(year);
            String startDateText = FormatUtils.formatDisplayDate(startDate);
            // hasFeeStructure picks the label. True gives edit_fees and false gives set_fees.
            editText = editButton.getResources().getString(hasFeeStructure ? R.string.edit_fees : R.string.set_fees);
            String endDateText = FormatUtils.formatDisplayDate(endDate);
            // A published structure shows the fee label and action button and hides the edit button
            publishedVisibility = isPublished ? 0 : 8;
            // 0 is View.VISIBLE and 8 is View.GONE. For a published structure, editVisibility is 8
            // and publishedVisibility is 0; an unpublished one gets the reverse.
            editVisibility = !isPublished ? 0 : 8;
            // amountView gets the term_number string with the term as its only argument. For
            // example, term 2 fills the placeholder with 2.
            termText = amountView.getResources().getString(R.string.term_number, new Object[]{Integer.valueOf(term)});
            // The two dates are formatted separately and then passed as the two arguments of
            // term_dates, start first.
            dateRangeText = dueDateView.getResources().getString(R.string.term_dates, new Object[]{startDateText, endDateText});
        }
        // All six views are written together whenever bit 1 or 2 is pending. For example,
        // invalidateAll leaves 2, and 2 & 3 = 2, so every text and visibility is reapplied.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.editButton, editText);
            this.editButton.setVisibility(editVisibility);
            this.feeLabel.setVisibility(publishedVisibility);
            this.actionButton.setVisibility(publishedVisibility);
            TextViewBindingAdapter.setText(this.amountView, termText);
            TextViewBindingAdapter.setText(this.dueDateView, dateRangeText);
            // statusView receives the year as decimal text, so a null structure shows 0.
            TextViewBindingAdapter.setText(this.statusView, yearText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from a set or an invalidation until executeBindings clears the word.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted, and any other id returns false. A value of another
        // type fails the cast.
        if (2 == variableId) {
            setClassFeeStructure((ClassFeeStructure) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1. Bit 2 alone still triggers the same full
            // refresh.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


}
