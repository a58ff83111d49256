package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.presentation.repo.StatementRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for StatementViewModel. Each get() builds a new instance with the repository the
 * provider currently returns.
 */
public final class StatementViewModelFactory implements Factory<StatementViewModel> {
  private final Provider<StatementRepository> repoProvider;

  public StatementViewModelFactory(
      Provider<StatementRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static StatementViewModel newInstance(
      StatementRepository repo) {
    return new StatementViewModel(repo);
  }

  public static StatementViewModelFactory create(
      Provider<StatementRepository> repoProvider) {
    return new StatementViewModelFactory(repoProvider);
  }

  @Override
  public StatementViewModel get() {
    return newInstance(repoProvider.get());
  }
}
