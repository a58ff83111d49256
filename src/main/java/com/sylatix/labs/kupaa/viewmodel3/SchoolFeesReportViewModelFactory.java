package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.SchoolFeesViewModel;

import f.a.d_2;
import h.a.a;

/**
 * Each get() builds a new view model around whatever repositoryProvider.get() returns at that
 * moment.
 */
public final class SchoolFeesReportViewModelFactory implements d_2<SchoolFeesReportViewModel> {
  private final a<SchoolFeesViewModel> repositoryProvider;

  public SchoolFeesReportViewModelFactory(a<SchoolFeesViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolFeesReportViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Used by get(); lets a caller build the view model straight from a repository without a
   * provider.
   */
  public static SchoolFeesReportViewModel newInstance(SchoolFeesViewModel schoolFeesViewModel) {
    return new SchoolFeesReportViewModel(schoolFeesViewModel);
  }

  public static SchoolFeesReportViewModelFactory create(a<SchoolFeesViewModel> repositoryProvider) {
    return new SchoolFeesReportViewModelFactory(repositoryProvider);
  }
}
