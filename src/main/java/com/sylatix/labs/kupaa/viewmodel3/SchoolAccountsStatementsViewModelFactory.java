package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.SchoolAccountsViewModel;

import f.a.d_2;

import h.a.a;

/**
 * Builds a SchoolAccountsStatementsViewModel from one field. Each get() returns a new instance.
 */
public final class SchoolAccountsStatementsViewModelFactory implements d_2<SchoolAccountsStatementsViewModel> {
  private final a<SchoolAccountsViewModel> repositoryProvider;

  public SchoolAccountsStatementsViewModelFactory(
      a<SchoolAccountsViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolAccountsStatementsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SchoolAccountsStatementsViewModelFactory create(
      a<SchoolAccountsViewModel> repositoryProvider) {
    return new SchoolAccountsStatementsViewModelFactory(repositoryProvider);
  }

  public static SchoolAccountsStatementsViewModel newInstance(
      SchoolAccountsViewModel repository) {
    return new SchoolAccountsStatementsViewModel(repository);
  }
}
