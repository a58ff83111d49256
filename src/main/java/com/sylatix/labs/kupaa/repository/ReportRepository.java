/*
 * Fetches payment category reports from the reports API with Retrofit and exposes them through a
 * single LiveData that every fetchReports call returns. The loading flag is raised before each
 * request. Failures and unsuccessful responses lower it through onError and pass an ErrorResponse
 * to the inherited handleResponse, while a successful response only posts the report list.
 */
package com.sylatix.labs.kupaa.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.model.PaymentCategoryReport;
import com.sylatix.labs.kupaa.network.SchoolsReportApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.HashMap;
import java.util.List;

public class ReportRepository extends ErrorEvents {
    private SchoolsReportApi reportService;
    private MutableLiveData<List<PaymentCategoryReport>> reports = new MutableLiveData<>();

    public ReportRepository(SchoolsReportApi reportService) {
        this.reportService = reportService;
    }

    private void onError(ErrorResponse response) {
        flagEvent.postValue(false);
        super.handleResponse(response);
    }

    /**
     * params go to the API unchanged; ReportViewModel passes an empty map when no date range is
     * set.
     */
    public LiveData<List<PaymentCategoryReport>> fetchReports(HashMap<String, String> params) {
        flagEvent.postValue(true);
        reportService.getPaymentCategoryReports(params).enqueue(new retrofit2.Callback<List<PaymentCategoryReport>>() {
            @Override
            public void onFailure(retrofit2.Call<List<PaymentCategoryReport>> call, Throwable t) {
                onError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<List<PaymentCategoryReport>> call, retrofit2.Response<List<PaymentCategoryReport>> response) {
                if (response.isSuccessful()) {
                    reports.postValue(response.body());
                } else {
                    onError(ErrorUtils.fromResponse(response));
                }
            }
        });

        return reports;
    }
}
