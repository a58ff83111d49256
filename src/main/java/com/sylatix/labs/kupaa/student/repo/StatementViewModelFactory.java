package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.network.StudentApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Each get() reads both providers and builds a new StatementViewModel, passing the executor
 * through to its constructor.
 */
public final class StatementViewModelFactory implements d_2<StatementViewModel> {
  private final a<StudentApi> repositoryProvider;

  private final a<ExecutorService> executorProvider;

  public StatementViewModelFactory(a<StudentApi> repositoryProvider,
      a<ExecutorService> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
  }

  public static StatementViewModel newInstance(StudentApi repository,
      ExecutorService executorService) {
    return new StatementViewModel(repository, executorService);
  }

  public static StatementViewModelFactory create(a<StudentApi> repositoryProvider,
      a<ExecutorService> executorProvider) {
    return new StatementViewModelFactory(repositoryProvider, executorProvider);
  }

  @Override
  public StatementViewModel get() {
    return newInstance(repositoryProvider.get(), executorProvider.get());
  }
}
