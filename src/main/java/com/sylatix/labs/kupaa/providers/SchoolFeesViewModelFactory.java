package com.sylatix.labs.kupaa.providers;

import com.sylatix.labs.kupaa.network.ReportsApi;

import f.a.d_2;

import h.a.a;

/**
 * Builds SchoolFeesViewModel, taking a ReportsApi from the provider on every get().
 */
public final class SchoolFeesViewModelFactory implements d_2<SchoolFeesViewModel> {
  private final a<ReportsApi> repositoryProvider;

  public SchoolFeesViewModelFactory(a<ReportsApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolFeesViewModel get() {
    return new SchoolFeesViewModel(repositoryProvider.get());
  }

  /**
   * Static creator. The provider is resolved later, in get().
   */
  public static SchoolFeesViewModelFactory create(a<ReportsApi> repositoryProvider) {
    return new SchoolFeesViewModelFactory(repositoryProvider);
  }

  /** 
   * Proxies {@link SchoolFeesViewModel#SchoolFeesViewModel(ReportsApi)}.
   */
  public static SchoolFeesViewModel newSchoolFeesViewModel(ReportsApi repository) {
    return new SchoolFeesViewModel(repository);
  }
}
