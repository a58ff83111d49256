/*
 * Dagger factory that builds a PasswordResetRepository from an AuthApi provider and an
 * ExecutorService provider. Every get() call fetches both values from their providers and returns
 * a new repository through the static newPasswordResetRepository. create wraps the providers, and
 * newPasswordResetRepository can be called directly when the arguments are already at hand.
 */
package com.sylatix.labs.kupaa.auth;

import com.sylatix.labs.kupaa.network.AuthApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class PasswordResetRepositoryFactory implements Factory<PasswordResetRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<ExecutorService> executorProvider;

  public PasswordResetRepositoryFactory(
      Provider<AuthApi> apiProvider, Provider<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PasswordResetRepository get() {
    return newPasswordResetRepository(apiProvider.get(), executorProvider.get());
  }

  public static PasswordResetRepository newPasswordResetRepository(
      AuthApi api, ExecutorService executor) {
    return new PasswordResetRepository(api, executor);
  }

  public static PasswordResetRepositoryFactory create(
      Provider<AuthApi> apiProvider, Provider<ExecutorService> executorProvider) {
    return new PasswordResetRepositoryFactory(apiProvider, executorProvider);
  }
}
