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
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolFeesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsAboutResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsSummaryFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesResponse;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesSummaryFilter;
import com.sylatix.labs.kupaa.sdk.model.ReportsTeacherAttendancesSummaryResponse;
import com.sylatix.labs.kupaa.sdk.model.SchoolFilter;

import m.b;
import m.w.e_2;
import m.w.r;

public interface ReportsApi {

    /**
     * aboutSchool and summary both take SchoolFilter, so a change to that type affects both
     * routes.
     */
    @e_2("reports/schools/about")
    b<ReportsSchoolsAboutResponse> aboutSchool(@r("filter") SchoolFilter filter);

    /**
     * Uses the same ReportsReportFeesFilter as reportFees, so both accept identical criteria; this
     * method declares no response type.
     */
    @e_2("reports/email-fee-report")
    b<Void> emailFeeReport(@r("filter") ReportsReportFeesFilter filter);

    @e_2("reports/mobile-accounts/statement")
    b<ReportsMobileAccountsStatementsResponse> mobileAccountsStatement(@r("filter") ReportsMobileAccountsStatementFilter filter);

    @e_2("reports/payment-categories")
    b<ReportsPaymentCategoriesResponse> paymentCategories(@r("filter") ReportsPaymentCategoriesFilter filter);

    @e_2("reports/report-fees")
    b<ReportsReportFeesResponse> reportFees(@r("filter") ReportsReportFeesFilter filter);

    /**
     * The only method here with no parameters.
     */
    @e_2("reports/school-accounts/balance")
    b<ReportsSchoolAccountsBalanceResponse> schoolAccountsBalance();

    @e_2("reports/school-accounts/statement")
    b<ReportsSchoolAccountsStatementsResponse> schoolAccountsStatement(@r("filter") ReportsSchoolAccountsStatementFilter filter);

    @e_2("reports/school-fees")
    b<ReportsSchoolFeesResponse> schoolFees(@r("filter") ReportsSchoolFeesFilter filter);

    @e_2("reports/schools/summary")
    b<ReportsSchoolsSummaryResponse> schoolsSummary(@r("filter") ReportsSchoolsSummaryFilter filter);

    @e_2("reports/summary")
    b<ReportsSummaryResponse> summary(@r("filter") SchoolFilter filter);

    /**
     * The teacher-attendance list and summary take different filter types, so their criteria
     * cannot be passed interchangeably.
     */
    @e_2("reports/teacher-attendances")
    b<ReportsTeacherAttendancesResponse> teacherAttendancesList(@r("filter") ReportsTeacherAttendancesFilter filter);

    @e_2("reports/teacher-attendances/summary")
    b<ReportsTeacherAttendancesSummaryResponse> teacherAttendancesSummary(@r("filter") ReportsTeacherAttendancesSummaryFilter filter);
}
