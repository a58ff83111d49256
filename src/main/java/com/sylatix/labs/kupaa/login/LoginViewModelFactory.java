/*
 * Dagger factory for LoginViewModel. get() takes a PasswordResetRepository from repositoryProvider
 * at call time and passes it to newInstance, which calls the constructor. create wraps the
 * provider in a new factory, and each get() builds a new view model.
 */
package com.sylatix.labs.kupaa.login;

import com.sylatix.labs.kupaa.auth.PasswordResetRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<PasswordResetRepository> repositoryProvider;

  public LoginViewModelFactory(Provider<PasswordResetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoginViewModel newInstance(PasswordResetRepository repository) {
    return new LoginViewModel(repository);
  }

  public static LoginViewModelFactory create(
      Provider<PasswordResetRepository> repositoryProvider) {
    return new LoginViewModelFactory(repositoryProvider);
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
