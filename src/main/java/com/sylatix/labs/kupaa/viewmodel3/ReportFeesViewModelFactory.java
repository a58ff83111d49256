package com.sylatix.labs.kupaa.viewmodel3;

import f.a.d_2;

import h.a.a;

/**
 * Builds a ReportFeesViewModel from one field. Each get() returns a new instance.
 */
public final class ReportFeesViewModelFactory implements d_2<ReportFeesViewModel> {
  private final a<com.sylatix.labs.kupaa.features.providers.ReportFeesViewModel> repositoryProvider;

  public ReportFeesViewModelFactory(
      a<com.sylatix.labs.kupaa.features.providers.ReportFeesViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportFeesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportFeesViewModelFactory create(
      a<com.sylatix.labs.kupaa.features.providers.ReportFeesViewModel> repositoryProvider) {
    return new ReportFeesViewModelFactory(repositoryProvider);
  }

  public static ReportFeesViewModel newInstance(
      com.sylatix.labs.kupaa.features.providers.ReportFeesViewModel repository) {
    return new ReportFeesViewModel(repository);
  }
}
