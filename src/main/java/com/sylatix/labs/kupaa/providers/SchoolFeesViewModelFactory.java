/*
 * Supplies SchoolFeesViewModel instances from one Provider of the reports API. get() reads it on
 * each call to build a new view model, create wraps it, and newSchoolFeesViewModel builds one from
 * an API the caller already has.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.network.ReportsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolFeesViewModelFactory implements Factory<SchoolFeesViewModel> {
  private final Provider<ReportsApi> repositoryProvider;

  public SchoolFeesViewModelFactory(Provider<ReportsApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolFeesViewModel get() {
    return new SchoolFeesViewModel(repositoryProvider.get());
  }

  public static SchoolFeesViewModelFactory create(Provider<ReportsApi> repositoryProvider) {
    return new SchoolFeesViewModelFactory(repositoryProvider);
  }

  /** 
   * Proxies {@link SchoolFeesViewModel#SchoolFeesViewModel(ReportsApi)}.
   */
  public static SchoolFeesViewModel newSchoolFeesViewModel(ReportsApi repository) {
    return new SchoolFeesViewModel(repository);
  }
}
