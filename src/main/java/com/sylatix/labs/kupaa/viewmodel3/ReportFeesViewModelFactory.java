/*
 * Dagger factory for the view-layer ReportFeesViewModel. It is supplied by a Provider of the
 * providers-package class with the same simple name, hence the full qualification. get takes one
 * instance per call and passes it through newInstance, so each get builds a new view model, whose
 * constructor sets up the filter options and listeners.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFeesViewModelFactory implements Factory<ReportFeesViewModel> {
  private final Provider<com.sylatix.labs.kupaa.providers.ReportFeesViewModel> repositoryProvider;

  public ReportFeesViewModelFactory(
      Provider<com.sylatix.labs.kupaa.providers.ReportFeesViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportFeesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportFeesViewModelFactory create(
      Provider<com.sylatix.labs.kupaa.providers.ReportFeesViewModel> repositoryProvider) {
    return new ReportFeesViewModelFactory(repositoryProvider);
  }

  public static ReportFeesViewModel newInstance(
      com.sylatix.labs.kupaa.providers.ReportFeesViewModel repository) {
    return new ReportFeesViewModel(repository);
  }
}
