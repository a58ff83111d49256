/*
 * Dagger factory for SchoolAccountsStatementsViewModel. get asks its Provider for one
 * SchoolAccountsViewModel per call and passes it through newInstance to the constructor, so each
 * get yields a new view model. create wraps a Provider in a factory, and newInstance builds from
 * an instance already held.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.SchoolAccountsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolAccountsStatementsViewModelFactory implements Factory<SchoolAccountsStatementsViewModel> {
  private final Provider<SchoolAccountsViewModel> repositoryProvider;

  public SchoolAccountsStatementsViewModelFactory(
      Provider<SchoolAccountsViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolAccountsStatementsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SchoolAccountsStatementsViewModelFactory create(
      Provider<SchoolAccountsViewModel> repositoryProvider) {
    return new SchoolAccountsStatementsViewModelFactory(repositoryProvider);
  }

  public static SchoolAccountsStatementsViewModel newInstance(
      SchoolAccountsViewModel repository) {
    return new SchoolAccountsStatementsViewModel(repository);
  }
}
