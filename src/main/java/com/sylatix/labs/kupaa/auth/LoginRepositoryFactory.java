package com.sylatix.labs.kupaa.auth;

import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import f.a.d_2;
import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds a LoginRepository from three providers, each asked once per get(). The order api,
 * executor, session matches the constructor.
 */
public final class LoginRepositoryFactory implements d_2<LoginRepository> {
  private final a<AuthApi> apiProvider;

  private final a<ExecutorService> executorProvider;

  private final a<SessionManager> sessionProvider;

  public LoginRepositoryFactory(
      a<AuthApi> apiProvider,
      a<ExecutorService> executorProvider,
      a<SessionManager> sessionProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginRepository get() {
    return newLoginRepository(apiProvider.get(), executorProvider.get(), sessionProvider.get());
  }

  /**
   * Static path used by get(); it also works when the three dependencies are already at hand
   * without providers.
   */
  public static LoginRepository newLoginRepository(
      AuthApi api, ExecutorService executor, SessionManager session) {
    return new LoginRepository(api, executor, session);
  }

  public static LoginRepositoryFactory create(
      a<AuthApi> apiProvider,
      a<ExecutorService> executorProvider,
      a<SessionManager> sessionProvider) {
    return new LoginRepositoryFactory(apiProvider, executorProvider, sessionProvider);
  }
}
