/*
 * Read-only reporting contract in which every method issues a GET under reports/. Almost every
 * method takes a single filter query parameter. Each report decodes into its own response type.
 * The two email endpoints return Call<Void>, so only their status code matters. SchoolFilter is
 * shared by aboutSchool and summary, and ReportsReportFeesFilter by reportFees and emailFeeReport,
 * so one filter instance can be sent to both endpoints of a pair.
 */
package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsMobileAccountsStatementsResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsPaymentCategoriesFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsPaymentCategoriesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFeesFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsReportFeesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolAccountsBalanceResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolAccountsStatementFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolAccountsStatementsResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolFeesFilter;
import com.sylatix.labs.kupaa.model.ReportsSchoolFeesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsSummaryFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesSummaryFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolFilter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportsApi {

    /**
     * A null filter omits the query parameter entirely, leaving the bare reports/schools/about
     * path.
     */
    @GET("reports/schools/about")
    Call<ReportsSchoolsAboutResponse> aboutSchool(@Query("filter") SchoolFilter filter);

    /**
     * Takes the same filter type as reportFees, but the response body is discarded and only the
     * status code is reported.
     */
    @GET("reports/email-fee-report")
    Call<Void> emailFeeReport(@Query("filter") ReportsReportFeesFilter filter);

    @GET("reports/mobile-accounts/statement")
    Call<ReportsMobileAccountsStatementsResponse> mobileAccountsStatement(@Query("filter") ReportsMobileAccountsStatementFilter filter);

    @GET("reports/payment-categories")
    Call<ReportsPaymentCategoriesResponse> paymentCategories(@Query("filter") ReportsPaymentCategoriesFilter filter);

    @GET("reports/report-fees")
    Call<ReportsReportFeesResponse> reportFees(@Query("filter") ReportsReportFeesFilter filter);

    /**
     * Takes no arguments, so the request is always the bare reports/school-accounts/balance path
     * with no query string.
     */
    @GET("reports/school-accounts/balance")
    Call<ReportsSchoolAccountsBalanceResponse> schoolAccountsBalance();

    @GET("reports/school-accounts/statement")
    Call<ReportsSchoolAccountsStatementsResponse> schoolAccountsStatement(@Query("filter") ReportsSchoolAccountsStatementFilter filter);

    @GET("reports/school-fees")
    Call<ReportsSchoolFeesResponse> schoolFees(@Query("filter") ReportsSchoolFeesFilter filter);

    @GET("reports/schools/summary")
    Call<ReportsSchoolsSummaryResponse> schoolsSummary(@Query("filter") ReportsSchoolsSummaryFilter filter);

    @GET("reports/summary")
    Call<ReportsSummaryResponse> summary(@Query("filter") SchoolFilter filter);

    /**
     * Retrofit converts the filter with the converter's string conversion, or toString() when none
     * applies, and then URL-encodes it as the filter value.
     */
    @GET("reports/teacher-attendances")
    Call<ReportsTeacherAttendancesResponse> teacherAttendancesList(@Query("filter") ReportsTeacherAttendancesFilter filter);

    @GET("reports/teacher-attendances/summary")
    Call<ReportsTeacherAttendancesSummaryResponse> teacherAttendancesSummary(@Query("filter") ReportsTeacherAttendancesSummaryFilter filter);
}
