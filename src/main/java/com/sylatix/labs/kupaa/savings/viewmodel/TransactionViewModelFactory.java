package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sylatix.labs.kupaa.savings.repository.TransactionRepository;

/**
 * get() asks the provider each time and wraps the result in a new TransactionViewModel; repository
 * sharing follows the provider's scope.
 */
public final class TransactionViewModelFactory implements Factory<TransactionViewModel> {
  private final Provider<TransactionRepository> repositoryProvidesProvider;

  public TransactionViewModelFactory(Provider<TransactionRepository> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  /**
   * Builds without the provider, for callers already holding a repository.
   */
  public static TransactionViewModel newInstance(
      TransactionRepository repository) {
    return new TransactionViewModel(repository);
  }

  public static TransactionViewModelFactory create(
      Provider<TransactionRepository>
          repositoryProvidesProvider) {
    return new TransactionViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public TransactionViewModel get() {
    return newInstance(repositoryProvidesProvider.get());
  }
}
