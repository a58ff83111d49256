/*
 * Dagger factory for WithdrawalViewModel, where the import makes TransactionViewModel mean the
 * savings-package class. get takes one from the provider on each call and passes it to
 * newInstance, which only calls the constructor, while create stores a provider in a new factory.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sylatix.labs.kupaa.savings.TransactionViewModel;

public final class WithdrawalViewModelFactory implements Factory<WithdrawalViewModel> {
  private final Provider<TransactionViewModel> repositoryProvidesProvider;

  public WithdrawalViewModelFactory(Provider<TransactionViewModel> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  public static WithdrawalViewModel newInstance(TransactionViewModel repository) {
    return new WithdrawalViewModel(repository);
  }

  public static WithdrawalViewModelFactory create(
      Provider<TransactionViewModel> repositoryProvidesProvider) {
    return new WithdrawalViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public WithdrawalViewModel get() {
    return newInstance(repositoryProvidesProvider.get());
  }
}
