/*
 * Dagger factory that builds a ChangePasswordRepository from an AuthApi provider and an
 * ExecutorService provider. Each get() call asks both providers again and constructs a new
 * repository through the static newChangePasswordRepository. Callers that already hold the
 * arguments can call newChangePasswordRepository directly, and create just wraps the two
 * providers.
 */
package com.sylatix.labs.kupaa.auth;

import com.sylatix.labs.kupaa.network.AuthApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class ChangePasswordRepositoryFactory implements Factory<ChangePasswordRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<ExecutorService> executorProvider;

  public ChangePasswordRepositoryFactory(
      Provider<AuthApi> apiProvider, Provider<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return newChangePasswordRepository(apiProvider.get(), executorProvider.get());
  }

  public static ChangePasswordRepository newChangePasswordRepository(
      AuthApi api, ExecutorService executor) {
    return new ChangePasswordRepository(api, executor);
  }

  public static ChangePasswordRepositoryFactory create(
      Provider<AuthApi> apiProvider, Provider<ExecutorService> executorProvider) {
    return new ChangePasswordRepositoryFactory(apiProvider, executorProvider);
  }
}
