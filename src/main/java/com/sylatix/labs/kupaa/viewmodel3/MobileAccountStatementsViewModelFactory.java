package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.MobileAccountsStatementsViewModel;

import f.a.d_2;

import h.a.a;

/**
 * Builds a MobileAccountStatementsViewModel from one field. Each get() returns a new instance.
 */
public final class MobileAccountStatementsViewModelFactory implements d_2<MobileAccountStatementsViewModel> {
  private final a<MobileAccountsStatementsViewModel> repositoryProvider;

  public MobileAccountStatementsViewModelFactory(
      a<MobileAccountsStatementsViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MobileAccountStatementsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MobileAccountStatementsViewModelFactory create(
      a<MobileAccountsStatementsViewModel> repositoryProvider) {
    return new MobileAccountStatementsViewModelFactory(repositoryProvider);
  }

  /**
   * The argument goes to the constructor unchanged.
   */
  public static MobileAccountStatementsViewModel newInstance(
      MobileAccountsStatementsViewModel repository) {
    return new MobileAccountStatementsViewModel(repository);
  }
}
