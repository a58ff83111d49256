/*
 * Binds one ReportsSchoolFee to a card of five text views. setReport or invalidateAll sets a dirty
 * bit and asks for a rebind, and executeBindings later reads the report, formats its date and
 * money values through FormatUtils and writes the texts. The dirty flags are shared between those
 * setters and executeBindings under a lock on the binding. A null report still binds: the
 * formatters receive null and the name fields fall back to "Unavailable".
 */
package com.sylatix.labs.kupaa.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylatix.cp.edu.kupaa.R;
import com.sylatix.labs.kupaa.model.ReportsSchoolFee;
import com.sylatix.labs.kupaa.utils.FormatUtils;

import java.math.BigDecimal;

public class FeeReportBinding extends SchoolFeeReportBinding {
    private final CardView cardView;
    // Bit 0: report changed, bit 1: full rebind
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the two report layouts to slots 6 and 7 of the array filled by mapBindings, which is
     * why that call is given 8 slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.payment_mode_report_view, 6);
        VIEW_IDS.put(R.id.default_report_view, 7);
    }

    public FeeReportBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings puts the root card at index 0, the bound text views at 1 to 5 and the two
        // id-mapped layouts at 6 and 7, and the private constructor unpacks them by those indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private FeeReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[2], (LinearLayout) bindings[6]);
        // Clears the tags mapBindings used to locate these views once they are captured in fields.
        this.feeLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.totalLabel.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings fills every view even before any report is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled here; any other id returns false so the caller knows it
        // was not bound.
        if (6 == variableId) {
            setReport((ReportsSchoolFee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldChangeBit) {
        return false;
    }

    @Override
    public void setReport(ReportsSchoolFee report) {
        this.report = report;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees this report.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        BigDecimal paidSchoolFees=null, balanceSchoolFees=null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setReport arriving mid-pass sets a fresh
            // bit and gets its own rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportsSchoolFee report = this.report;
        org.joda.time.DateTime date=null;
        boolean reportIsNull1 = false;
        boolean reportIsNull2 = false;
        String reportNameGetName = null;
        String dateString = null;
        String paidSchoolFeesDecimalString = null;
        String reportClassStreamGet = null;
        String balanceSchoolFeesDecimalString = null;
        // Mask 3 covers both bits, so a new report and a full rebind take the same path; after
        // invalidateAll the flags are 2, and 2 & 3 is nonzero.
        if ((dirtyFlags & 3) != 0) {
            if (report != null) {
                date = report.getDate();
                paidSchoolFees = report.getPaidSchoolFees();
                reportNameGetName = report.getName();
                reportClassStreamGet = report.getClassStream();
                balanceSchoolFees = report.getBalanceSchoolFees();
            }
            dateString = FormatUtils.formatJodaDate(date);
            paidSchoolFeesDecimalString = FormatUtils.formatDecimal(paidSchoolFees);
            // reportIsNull1 and reportIsNull2 are true when the value is present, which the
            // ternaries below rely on.
            reportIsNull1 = reportNameGetName != null;
            reportIsNull2 = reportClassStreamGet != null;
            balanceSchoolFeesDecimalString = FormatUtils.formatDecimal(balanceSchoolFees);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= reportIsNull1 ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= reportIsNull2 ? 32 : 16;
            }
        }
        String nameText = null;
        String classStreamText;
        if ((dirtyFlags & 3) != 0) {
            // With a null report both texts read "Unavailable"; an empty name is not null and is
            // shown as it is.
            nameText = reportIsNull1 ? reportNameGetName : "Unavailable";
            classStreamText = reportIsNull2 ? reportClassStreamGet : "Unavailable";
        } else {
            classStreamText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.feeLabel, paidSchoolFeesDecimalString);
            TextViewBindingAdapter.setText(this.amountLabel, balanceSchoolFeesDecimalString);
            // dateLabel receives the class stream text and statusLabel the formatted date;
            // totalLabel shows the name, feeLabel the paid amount and amountLabel the balance.
            TextViewBindingAdapter.setText(this.dateLabel, classStreamText);
            TextViewBindingAdapter.setText(this.statusLabel, dateString);
            TextViewBindingAdapter.setText(this.totalLabel, nameText);
        }
    }
}
