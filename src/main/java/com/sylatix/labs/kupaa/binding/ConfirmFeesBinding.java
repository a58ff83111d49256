/*
 * Fills a fee confirmation screen from a ClassFeeViewModel: one formatted class name goes into the
 * title, the term into the subtitle, and the start and end dates into the details text. Four
 * observable string fields are registered in slots 0 to 3. A change in any of them sets that
 * slot's bit through onFieldChange, while setViewModel (bit 16) and invalidateAll (bit 32) mark
 * everything. executeBindings recomputes only the texts whose mask overlaps the pending bits, and
 * it re-registers the fields it reads so that later changes keep arriving.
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

public class ConfirmFeesBinding extends FeeSetupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Bits 1, 2, 4 and 8 follow observable slots 0 to 3, bit 16 is a new view model and bit 32 a
     * full invalidation. The text masks are 49 for the subtitle, 54 for the details and 56 for the
     * title.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Only these three views are looked up by id, in slots 4 to 6. Slots 0 to 3 are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer2, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
        sViewsWithIds.put(R.id.button_save, 6);
    }

    public ConfirmFeesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmFeesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (button_cancel) becomes adjustButton, slot 6 (button_save) becomes waiveButton,
        // and slot 4 (footer2) fills the layout argument. The 4 is the number of observable slots.
        super(bindingComponent, root, 4, (Button) bindings[5], (Button) bindings[6],
                (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        dirtyFlags = -1L;
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        detailsView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 32, so the first pass writes all three texts.
        invalidateAll();
    }

    /**
     * Called for slot 3, which executeBindings fills with the class name field. Bit 8 lies only in
     * the title mask 56. A field id of 0 means the whole value changed; any other id is reported
     * as unhandled.
     */
    private boolean onChangePublishEnd(ObservableField<String> endDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Called for slot 1, which holds the end date field. Bit 2 lies only in the details mask 54.
     */
    private boolean onChangePublishStart(ObservableField<String> startDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Called for slot 2, which holds the start date field. Bit 4 also lies only in the details
     * mask.
     */
    private boolean onChangeConfirmText(ObservableField<String> className, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Called for slot 0, the term field. Bit 1 lies only in the subtitle mask 49.
     */
    private boolean onChangeHeader(ObservableField<String> term, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ClassFeeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in all three masks, so setting a new or null view model refreshes every
            // text.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes each observable slot to its handler. The casts hold because executeBindings
        // registers only ObservableField<String> values in slots 0 to 3.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePublishStart((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeConfirmText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePublishEnd((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String publishDates = null;
        String header = null;
        String classInTerm = null;
        ClassFeeViewModel classFeeViewModel = this.viewModel;
        // 63 is the union of all six bits. With none pending, nothing is recomputed or written.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                ObservableField<String> term = null;
                if (classFeeViewModel != null) {
                    term = classFeeViewModel.getTerm();
                }
                // Registering on every pass moves the slot 0 listener to the current view model's
                // term field. Passing null drops the listener when there is no view model.
                updateRegistration(0, term);
                if (term != null) {
                    header = term.get();
                }
            }
            // For example, if only the end date changed, the pending word is 2. Then 2 & 49 and 2
            // & 56 are 0 while 2 & 54 is 2, so only the details string is rebuilt.
            if ((dirtyFlags & 54L) != 0) {
                ObservableField<String> endDate = null;
                ObservableField<String> startDate = null;
                if (classFeeViewModel != null) {
                    endDate = classFeeViewModel.getEndDate();
                    startDate = classFeeViewModel.getStartDate();
                }
                updateRegistration(1, endDate);
                updateRegistration(2, startDate);
                String publishEnd = endDate != null ? endDate.get() : null;
                String publishStart = startDate != null ? startDate.get() : null;
                // Both dates are passed even when only one changed. Without a view model, both
                // arguments are null.
                publishDates = this.detailsView.getResources().getString(R.string.publish_dates, new Object[]{publishStart, publishEnd});
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> className = null;
                if (classFeeViewModel != null) {
                    className = classFeeViewModel.getClassName();
                }
                updateRegistration(3, className);
                String classNameText = className != null ? className.get() : null;
                // The class name is the only argument of confirm_fee_setup. It is null when there
                // is no view model or the field holds no value.
                classInTerm = this.titleView.getResources().getString(R.string.confirm_fee_setup, new Object[]{classNameText});
            }
        }
        // Each view is written only under the mask that computed its text. An untouched text is
        // therefore never overwritten with the null default.
        if ((dirtyFlags & 56L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, classInTerm);
        }
        if ((dirtyFlags & 49L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, header);
        }
        if ((dirtyFlags & 54L) != 0) {
            TextViewBindingAdapter.setText(this.detailsView, publishDates);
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
        if (9 == variableId) {
            // Id 9 is the only variable accepted, and any other id returns false.
            setViewModel((ClassFeeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 32 is in every mask, so the dropped bits add nothing.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

}
