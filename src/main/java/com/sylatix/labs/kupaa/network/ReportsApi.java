/*
 * Read-only Retrofit calls for reports: an overall summary, paged mobile-account, school-account
 * and school-fee statements, a fee report, and a request to email that fee report. The paged calls
 * combine offset and limit with filter entries from the map.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.model.ReportsSchoolFeesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFeesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolAccountsStatementsResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ReportsApi {

    @GET("reports/summary")
    Call<ReportsSummaryResponse> getReportsSummary();

    @GET("reports/mobile-accounts/statement")
    Call<ReportsMobileAccountsStatementsResponse> getMobileAccountsStatements(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap Map<String, String> map);

    /**
     * The fee report and its email variant both take only a string map, so the same filter map can
     * be passed to either.
     */
    @GET("reports/report-fees")
    Call<ReportsReportFeesResponse> getReportFees(@QueryMap Map<String, String> map);

    @GET("reports/school-accounts/statement")
    Call<ReportsSchoolAccountsStatementsResponse> getSchoolAccountsStatements(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap Map<String, String> map);

    @GET("reports/email-fee-report")
    Call<Void> emailFeeReport(@QueryMap Map<String, String> map);

    @GET("reports/school-fees")
    Call<ReportsSchoolFeesResponse> getSchoolFees(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap Map<String, String> map);
}
