/*
 * Supplies SchoolAccountsViewModel instances from a single Provider of the reports API. get()
 * reads that Provider on each call and builds a new view model; create wraps the Provider, and
 * newSchoolAccountsViewModel builds one from an API the caller already has.
 */
package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.network.ReportsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolAccountsViewModelFactory implements Factory<SchoolAccountsViewModel> {
  private final Provider<ReportsApi> repositoryProvider;

  public SchoolAccountsViewModelFactory(Provider<ReportsApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolAccountsViewModel get() {
    // A new view model per call, so the Provider's scoping decides whether instances share the
    // API.
    return new SchoolAccountsViewModel(repositoryProvider.get());
  }

  public static SchoolAccountsViewModelFactory create(
      Provider<ReportsApi> repositoryProvider) {
    return new SchoolAccountsViewModelFactory(repositoryProvider);
  }

  /** 
   * Proxies {@link SchoolAccountsViewModel#SchoolAccountsViewModel(ReportsApi)}.
   */
  public static SchoolAccountsViewModel newSchoolAccountsViewModel(ReportsApi repository) {
    return new SchoolAccountsViewModel(repository);
  }
}
