package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.network.ClassStreamApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Factory for EmailViewModel. Each get() builds a new instance from the current api and executor
 * holders.
 */
public final class EmailViewModelFactory implements d_2<EmailViewModel> {
  private final a<ClassStreamApi> repository;

  private final a<ExecutorService> executor;

  public EmailViewModelFactory(a<ClassStreamApi> repository,
      a<ExecutorService> executor) {
    this.repository = repository;
    this.executor = executor;
  }

  /**
   * Static builder used by get(). The argument order is api, then executor.
   */
  public static EmailViewModel newInstance(ClassStreamApi repository, ExecutorService executor) {
    return new EmailViewModel(repository, executor);
  }

  public static EmailViewModelFactory create(a<ClassStreamApi> repository,
      a<ExecutorService> executor) {
    return new EmailViewModelFactory(repository, executor);
  }

  @Override
  public EmailViewModel get() {
    return newInstance(repository.get(), executor.get());
  }
}
