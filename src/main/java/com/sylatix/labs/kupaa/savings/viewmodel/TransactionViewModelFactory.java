/*
 * Dagger factory for this package's TransactionViewModel, whose repository is the savings-package
 * class of the same simple name, written fully qualified to tell the two apart. get pulls one from
 * the provider on every call, and newInstance only runs the constructor.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class TransactionViewModelFactory implements Factory<TransactionViewModel> {
  private final Provider<com.sylatix.labs.kupaa.savings.TransactionViewModel> repositoryProvidesProvider;

  public TransactionViewModelFactory(Provider<com.sylatix.labs.kupaa.savings.TransactionViewModel> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  public static TransactionViewModel newInstance(
      com.sylatix.labs.kupaa.savings.TransactionViewModel repository) {
    return new TransactionViewModel(repository);
  }

  public static TransactionViewModelFactory create(
      Provider<com.sylatix.labs.kupaa.savings.TransactionViewModel>
          repositoryProvidesProvider) {
    return new TransactionViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public TransactionViewModel get() {
    return newInstance(repositoryProvidesProvider.get());
  }
}
