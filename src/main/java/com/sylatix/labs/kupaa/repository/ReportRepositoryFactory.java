/*
 * Dagger factory for ReportRepository: create wraps the reports API provider, and get reads it
 * once per call and builds a new repository through newInstance, which also serves direct
 * construction.
 */
package com.sylatix.labs.kupaa.repository;

import com.sylatix.labs.kupaa.network.SchoolsReportApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<SchoolsReportApi> reportServiceProvider;

  public ReportRepositoryFactory(Provider<SchoolsReportApi> reportServiceProvider) {
    this.reportServiceProvider = reportServiceProvider;
  }

  public static ReportRepository newInstance(SchoolsReportApi reportService) {
    return new ReportRepository(reportService
    );
  }

  public static ReportRepositoryFactory create(
      Provider<SchoolsReportApi> reportServiceProvider) {
    return new ReportRepositoryFactory(reportServiceProvider
    );
  }

  @Override
  public ReportRepository get() {
    return newInstance(reportServiceProvider.get()
    );
  }
}
