/*
 * Creates StatementViewModel instances under the Dagger Factory contract from a StudentApi
 * provider and an ExecutorService provider. create wraps both providers. Each get call then draws
 * one value from each and passes them to newInstance.
 */
package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.network.StudentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class StatementViewModelFactory implements Factory<StatementViewModel> {
  private final Provider<StudentApi> repositoryProvider;

  private final Provider<ExecutorService> executorProvider;

  public StatementViewModelFactory(Provider<StudentApi> repositoryProvider,
      Provider<ExecutorService> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * This is static so code that already holds the dependencies can build the view model without
   * providers.
   */
  public static StatementViewModel newInstance(StudentApi repository,
      ExecutorService executorService) {
    return new StatementViewModel(repository, executorService);
  }

  public static StatementViewModelFactory create(Provider<StudentApi> repositoryProvider,
      Provider<ExecutorService> executorProvider) {
    return new StatementViewModelFactory(repositoryProvider, executorProvider);
  }

  @Override
  public StatementViewModel get() {
    return newInstance(repositoryProvider.get(), executorProvider.get());
  }
}
