/*
 * Retrofit calls for school-level reports: an about summary, and payment category reports returned
 * as a bare JSON list rather than a wrapper object.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.model.PaymentCategoryReport;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SchoolsReportApi {

    @GET("reports/schools/about")
    Call<ReportsSchoolsAboutResponse> getSchoolsAbout();

    @GET("reports/payment-categories")
    Call<List<PaymentCategoryReport>> getPaymentCategoryReports(@QueryMap HashMap<String, String> map);
}
