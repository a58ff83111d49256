package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sylatix.labs.kupaa.savings.repository.StatementRepository;

/**
 * Every get() yields a new StatementViewModel over whatever StatementRepository the provider hands
 * out at that call.
 */
public final class StatementViewModelFactory implements Factory<StatementViewModel> {
  private final Provider<StatementRepository> repositoryProvidesProvider;

  public StatementViewModelFactory(Provider<StatementRepository> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  /**
   * Lets callers skip the provider and pass a repository in directly.
   */
  public static StatementViewModel newInstance(
      StatementRepository repository) {
    return new StatementViewModel(repository);
  }

  public static StatementViewModelFactory create(
      Provider<StatementRepository>
          repositoryProvidesProvider) {
    return new StatementViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public StatementViewModel get() {
    return newInstance(repositoryProvidesProvider.get());
  }
}
