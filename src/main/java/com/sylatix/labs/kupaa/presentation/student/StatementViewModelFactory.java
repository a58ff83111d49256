/*
 * Dagger-style factory for StatementViewModel. get() asks the provider for a repository and passes
 * it to newInstance, so each call yields a new view model, while create wraps a provider in a new
 * factory.
 */
package com.sylatix.labs.kupaa.presentation.student;


import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatementViewModelFactory implements Factory<StatementViewModel> {
  private final Provider<com.sylatix.labs.kupaa.student.repo.StatementViewModel> repoProvider;

  public StatementViewModelFactory(
      Provider<com.sylatix.labs.kupaa.student.repo.StatementViewModel> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static StatementViewModel newInstance(
      com.sylatix.labs.kupaa.student.repo.StatementViewModel repo) {
    return new StatementViewModel(repo);
  }

  public static StatementViewModelFactory create(
      Provider<com.sylatix.labs.kupaa.student.repo.StatementViewModel> repoProvider) {
    return new StatementViewModelFactory(repoProvider);
  }

  @Override
  public StatementViewModel get() {
    return newInstance(repoProvider.get());
  }
}
