package com.sylatix.labs.kupaa.repository;

import com.sylatix.labs.kupaa.network.SchoolsReportApi;

import f.a.d_2;
import h.a.a;

/**
 * Each get() constructs a new ReportRepository around the service its provider currently returns.
 */
public final class ReportRepositoryFactory implements d_2<ReportRepository> {
  private final a<SchoolsReportApi> reportServiceProvider;

  public ReportRepositoryFactory(a<SchoolsReportApi> reportServiceProvider) {
    this.reportServiceProvider = reportServiceProvider;
  }

  /**
   * Direct construction path for callers that already hold the service.
   */
  public static ReportRepository newInstance(SchoolsReportApi reportService) {
    return new ReportRepository(reportService
    );
  }

  public static ReportRepositoryFactory create(
      a<SchoolsReportApi> reportServiceProvider) {
    return new ReportRepositoryFactory(reportServiceProvider
    );
  }

  @Override
  public ReportRepository get() {
    return newInstance(reportServiceProvider.get()
    );
  }
}
