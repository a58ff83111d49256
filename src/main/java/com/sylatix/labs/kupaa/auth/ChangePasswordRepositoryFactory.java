package com.sylatix.labs.kupaa.auth;

import com.sylatix.labs.kupaa.network.AuthApi;

import f.a.d_2;
import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds a ChangePasswordRepository from an AuthApi provider and an ExecutorService provider. Both
 * are asked on every get(), so each call gives a new repository.
 */
public final class ChangePasswordRepositoryFactory implements d_2<ChangePasswordRepository> {
  private final a<AuthApi> apiProvider;

  private final a<ExecutorService> executorProvider;

  public ChangePasswordRepositoryFactory(
      a<AuthApi> apiProvider, a<ExecutorService> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return newChangePasswordRepository(apiProvider.get(), executorProvider.get());
  }

  /**
   * Static path used by get(); it can also build the repository straight from values, without
   * providers.
   */
  public static ChangePasswordRepository newChangePasswordRepository(
      AuthApi api, ExecutorService executor) {
    return new ChangePasswordRepository(api, executor);
  }

  public static ChangePasswordRepositoryFactory create(
      a<AuthApi> apiProvider, a<ExecutorService> executorProvider) {
    return new ChangePasswordRepositoryFactory(apiProvider, executorProvider);
  }
}
