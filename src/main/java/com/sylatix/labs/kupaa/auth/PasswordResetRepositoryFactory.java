package com.sylatix.labs.kupaa.auth;

import com.sylatix.labs.kupaa.network.AuthApi;

import f.a.d_2;
import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds a PasswordResetRepository from an AuthApi provider and an ExecutorService provider. Both
 * providers are asked on every get(), so each call yields a new repository.
 */
public final class PasswordResetRepositoryFactory implements d_2<PasswordResetRepository> {
  private final a<AuthApi> apiProvider;

  private final a<ExecutorService> executorProvider;

  public PasswordResetRepositoryFactory(
      a<AuthApi> apiProvider, a<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PasswordResetRepository get() {
    return newPasswordResetRepository(apiProvider.get(), executorProvider.get());
  }

  /**
   * Static path used by get(); it can also build the repository straight from values, without
   * providers.
   */
  public static PasswordResetRepository newPasswordResetRepository(
      AuthApi api, ExecutorService executor) {
    return new PasswordResetRepository(api, executor);
  }

  public static PasswordResetRepositoryFactory create(
      a<AuthApi> apiProvider, a<ExecutorService> executorProvider) {
    return new PasswordResetRepositoryFactory(apiProvider, executorProvider);
  }
}
