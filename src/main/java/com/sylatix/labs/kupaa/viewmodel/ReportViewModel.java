/*
 * Drives the reports screen: it requests category reports for an optional date range, groups them
 * by inflow and outflow, and formats totals, balance and school-fee figures into bound string
 * fields. loadReportsForRange chooses between an unfiltered request, a ranged request and a
 * LiveData that never emits. transformReports maps the repository's list into a map with two keys.
 * Loading and error events come straight from the ReportRepository, while range-validation status
 * goes through the status LiveData returned by getStatus.
 */
package com.sylatix.labs.kupaa.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.repository.ReportRepository;
import com.sylatix.labs.kupaa.model.PaymentCategoryReport;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.ValidationUtils;

import java.util.HashMap;
import java.util.List;

public class ReportViewModel extends ViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Reused by every groupReports call and stored in reportData, so each load clears and refills
     * the same maps and returns the same outer map instance.
     */
    private HashMap<String, String> inflows = new HashMap<>();
    private HashMap<String, String> outflows = new HashMap<>();
    private MutableLiveData<Enum> status = new MutableLiveData<>();

    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> totalInflow = new ObservableField<>();
    public ObservableField<String> totalOutflow = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<String> paidSchoolFees = new ObservableField<>();
    public ObservableField<String> balanceSchoolFees = new ObservableField<>();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableField<Enum> selectedStatus = new ObservableField<>();
    /**
     * Holds the inflows and outflows maps under the keys "inflows" and "outflows".
     */
    HashMap<String,HashMap<String,String>> reportData = new HashMap<>();

    private ReportRepository reportRepository;
    private ReportsSummaryRepository summaryRepository;

    public ReportViewModel(ReportRepository repository, ReportsSummaryRepository summaryRepository) {
        this.reportRepository = repository;
        this.summaryRepository = summaryRepository;
        // Starts false, so getSummary has a value to pass from the start.
        this.isLoading.setValue(false);
    }

    private LiveData<HashMap<String,HashMap<String,String>>> transformReports(HashMap<String, String> params) {
        // switchMap re-runs the grouping for each list the repository posts and exposes the latest
        // grouped result.
        return Transformations.switchMap(reportRepository.fetchReports(params), input -> {
            MutableLiveData<HashMap<String,HashMap<String,String>>> data = new MutableLiveData<>();
            data.setValue(groupReports(input));
            return data;
        });
    }

    /**
     * Matches Inflow or Outflow exactly and case-sensitively, and other types are dropped. A
     * repeated category name keeps only its last amount; for example, Rent 100 then Rent 50 yields
     * Rent -> "50".
     */
    private HashMap<String,HashMap<String,String>> groupReports(List<PaymentCategoryReport> reports) {
        inflows.clear();
        outflows.clear();
        for (PaymentCategoryReport report:reports) {
            if (report.getData().getPaymentType().equals("Inflow")) {
                inflows.put(report.getName(), String.valueOf(report.getData().getAmount()));
            } else if (report.getData().getPaymentType().equals("Outflow")) {
                outflows.put(report.getName(), String.valueOf(report.getData().getAmount()));
            }
        }
        reportData.put("inflows", inflows);
        reportData.put("outflows", outflows);
        return reportData;
    }

    public void setSchoolFees(ReportsSummaryResponse summary) {
        paidSchoolFees.set(FormatUtils.formatAmount(summary.getPaidSchoolFees()));
        balanceSchoolFees.set(FormatUtils.formatAmount(summary.getBalanceSchoolFees()));
    }

    /**
     * Balance is inflows minus outflows before formatting; for example, 500.0 and 200.0 give
     * 300.0.
     */
    public void  setTotals(Double totalInflows, Double totalOutflows) {
        totalInflow.set(FormatUtils.formatAmount(totalInflows));
        totalOutflow.set(FormatUtils.formatAmount(totalOutflows));
        double balanceVal = totalInflows - totalOutflows;
        balance.set(FormatUtils.formatAmount(balanceVal));
    }

    public LiveData<HashMap<String,HashMap<String,String>>> loadReportsForRange() {
        // Both dates unset means no filter, so an empty parameter map is sent; if only one date is
        // set, the request still goes through range validation.
        if (startDate.get() == null && endDate.get() == null) {
            return transformReports(new HashMap<String, String>());
        } else if (ValidationUtils.validateDateRange(status, startDate.get(), endDate.get())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("startDate", startDate.get());
            params.put("endDate", endDate.get());
            return transformReports(params);
        }

        // Invalid range: a LiveData that never emits
        return new LiveData<HashMap<String,HashMap<String,String>>>() {};
    }

    public LiveData<ReportsSummaryResponse> getSummary() {
        // Passes the current loading value and false to the summary repository.
        return summaryRepository.loadSummary(isLoading.getValue(), false);
    }

    public LiveData<Enum> getStatus() {
        return status;
    }

    /**
     * Exposes the repository's own event objects rather than copies, so the repository's posts
     * reach observers of this view model.
     */
    public SingleLiveEvent<Enum> getStatusEvent() {
        return reportRepository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return reportRepository.flagEvent;
    }

}
