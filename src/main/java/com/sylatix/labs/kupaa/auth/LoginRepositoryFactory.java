/*
 * Dagger factory for LoginRepository built from three providers: AuthApi, ExecutorService and
 * SessionManager. On every call, get() asks each provider for its current instance and passes them
 * in that order to the static newLoginRepository, which constructs a fresh repository. create is
 * the static entry that stores the providers, and callers holding ready-made objects can call
 * newLoginRepository directly.
 */
package com.sylatix.labs.kupaa.auth;

import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<SessionManager> sessionProvider;

  public LoginRepositoryFactory(
      Provider<AuthApi> apiProvider,
      Provider<ExecutorService> executorProvider,
      Provider<SessionManager> sessionProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginRepository get() {
    return newLoginRepository(apiProvider.get(), executorProvider.get(), sessionProvider.get());
  }

  public static LoginRepository newLoginRepository(
      AuthApi api, ExecutorService executor, SessionManager session) {
    return new LoginRepository(api, executor, session);
  }

  public static LoginRepositoryFactory create(
      Provider<AuthApi> apiProvider,
      Provider<ExecutorService> executorProvider,
      Provider<SessionManager> sessionProvider) {
    return new LoginRepositoryFactory(apiProvider, executorProvider, sessionProvider);
  }
}
