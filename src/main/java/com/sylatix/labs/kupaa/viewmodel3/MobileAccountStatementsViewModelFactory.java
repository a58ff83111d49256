/*
 * Dagger factory for MobileAccountStatementsViewModel. get takes one statements provider instance
 * from its Provider on each call and passes it through newInstance to the constructor, so every
 * get builds a new view model. create wraps a Provider in the factory, and newInstance builds
 * directly from an instance already in hand.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.MobileAccountsStatementsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileAccountStatementsViewModelFactory implements Factory<MobileAccountStatementsViewModel> {
  private final Provider<MobileAccountsStatementsViewModel> repositoryProvider;

  public MobileAccountStatementsViewModelFactory(
      Provider<MobileAccountsStatementsViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MobileAccountStatementsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MobileAccountStatementsViewModelFactory create(
      Provider<MobileAccountsStatementsViewModel> repositoryProvider) {
    return new MobileAccountStatementsViewModelFactory(repositoryProvider);
  }

  public static MobileAccountStatementsViewModel newInstance(
      MobileAccountsStatementsViewModel repository) {
    return new MobileAccountStatementsViewModel(repository);
  }
}
