/*
 * Holds the text views and containers of one school fee report row for data binding: fee, amount,
 * date, status and total labels plus details and footer containers. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view. A
 * concrete subclass implements setReport to bind the ReportsSchoolFee kept in report.
 */
package com.sylatix.labs.kupaa.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.labs.kupaa.model.ReportsSchoolFee;

public abstract class SchoolFeeReportBinding extends ViewDataBinding {
    protected SchoolFeeReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feeLabel, TextView amountLabel, TextView dateLabel, TextView statusLabel, LinearLayout detailsContainer, TextView totalLabel, LinearLayout footerContainer) {
        super(_bindingComponent,_root,_localFieldCount);
        this.feeLabel = feeLabel;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.detailsContainer = detailsContainer;
        this.totalLabel = totalLabel;
        this.footerContainer = footerContainer;
    }
    public final TextView feeLabel;
    public final TextView amountLabel;
    public final TextView dateLabel;
    public final TextView statusLabel;
    public final LinearLayout detailsContainer;
    public final TextView totalLabel;
    public final LinearLayout footerContainer;
    /**
     * The subclass stores the report in the report field and schedules a rebind that writes its
     * values into the labels.
     */
    public abstract void setReport(ReportsSchoolFee report);
    protected ReportsSchoolFee report;
}
