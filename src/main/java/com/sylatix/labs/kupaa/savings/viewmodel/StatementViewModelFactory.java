/*
 * Dagger factory for this package's StatementViewModel, which wraps the savings-package class of
 * the same simple name, so that type is written fully qualified throughout. get obtains one from
 * the provider per call and passes it to newInstance, which only calls the constructor.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class StatementViewModelFactory implements Factory<StatementViewModel> {
  private final Provider<com.sylatix.labs.kupaa.savings.StatementViewModel> repositoryProvidesProvider;

  public StatementViewModelFactory(Provider<com.sylatix.labs.kupaa.savings.StatementViewModel> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  public static StatementViewModel newInstance(
      com.sylatix.labs.kupaa.savings.StatementViewModel repository) {
    return new StatementViewModel(repository);
  }

  public static StatementViewModelFactory create(
      Provider<com.sylatix.labs.kupaa.savings.StatementViewModel>
          repositoryProvidesProvider) {
    return new StatementViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public StatementViewModel get() {
    return newInstance(repositoryProvidesProvider.get());
  }
}
