/*
 * Dagger factory that builds an EmailViewModel from a provider of the class stream API and a
 * provider of the executor. get resolves both when called and passes them to newInstance; create
 * and newInstance are static entry points.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.network.ClassStreamApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class EmailViewModelFactory implements Factory<EmailViewModel> {
  private final Provider<ClassStreamApi> repository;

  private final Provider<ExecutorService> executor;

  public EmailViewModelFactory(Provider<ClassStreamApi> repository,
      Provider<ExecutorService> executor) {
    this.repository = repository;
    this.executor = executor;
  }

  public static EmailViewModel newInstance(ClassStreamApi repository, ExecutorService executor) {
    return new EmailViewModel(repository, executor);
  }

  public static EmailViewModelFactory create(Provider<ClassStreamApi> repository,
      Provider<ExecutorService> executor) {
    return new EmailViewModelFactory(repository, executor);
  }

  @Override
  public EmailViewModel get() {
    // Builds a new view model on each call, in API then executor order.
    return newInstance(repository.get(), executor.get());
  }
}
