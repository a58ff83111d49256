package com.sylatix.labs.kupaa.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.model.PaymentCategoryReport;
import com.sylatix.labs.kupaa.network.SchoolsReportApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;

public class ReportRepository extends ErrorEvents {
    private SchoolsReportApi reportService;
    /**
     * Every fetchReports call returns this one instance, so repeated fetches update the same
     * observers.
     */
    private r<List<PaymentCategoryReport>> reports = new r<>();

    public ReportRepository(SchoolsReportApi reportService) {
        this.reportService = reportService;
    }

    private void onError(ErrorResponse response) {
        flagEvent.a(false);
        super.handleResponse(response);
    }

    public LiveData<List<PaymentCategoryReport>> fetchReports(HashMap<String, String> params) {
        // Set to true for the request; both failure paths clear it through onError.
        flagEvent.a(true);
        reportService.getPaymentCategoryReports(params).a(new m.d_2<List<PaymentCategoryReport>>() {
            @Override
            public void a(m.b<List<PaymentCategoryReport>> call, Throwable t) {
                onError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void a(m.b<List<PaymentCategoryReport>> call, m.r<List<PaymentCategoryReport>> response) {
                // Any unsuccessful response, whatever its body, becomes an error through
                // ErrorUtils.fromResponse.
                if (response.d()) {
                    reports.a(response.a());
                } else {
                    onError(ErrorUtils.fromResponse(response));
                }
            }
        });

        return reports;
    }
}
