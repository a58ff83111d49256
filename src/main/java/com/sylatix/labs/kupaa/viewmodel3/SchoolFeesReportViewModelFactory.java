/*
 * Dagger factory that builds a SchoolFeesReportViewModel from the repository its Provider supplies
 * on each get call. newInstance takes a repository that is already resolved, and create wraps a
 * provider in a new factory.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.SchoolFeesViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolFeesReportViewModelFactory implements Factory<SchoolFeesReportViewModel> {
  private final Provider<SchoolFeesViewModel> repositoryProvider;

  public SchoolFeesReportViewModelFactory(Provider<SchoolFeesViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolFeesReportViewModel get() {
    // Every call yields a new view model; whether those view models share a repository depends on
    // the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SchoolFeesReportViewModel newInstance(SchoolFeesViewModel schoolFeesViewModel) {
    return new SchoolFeesReportViewModel(schoolFeesViewModel);
  }

  public static SchoolFeesReportViewModelFactory create(Provider<SchoolFeesViewModel> repositoryProvider) {
    return new SchoolFeesReportViewModelFactory(repositoryProvider);
  }
}
