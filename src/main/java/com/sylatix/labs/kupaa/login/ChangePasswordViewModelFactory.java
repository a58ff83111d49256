/*
 * Dagger factory for ChangePasswordViewModel. get() takes a ChangePasswordRepository from
 * repositoryProvider and passes it to newInstance, which calls the constructor, so every get()
 * yields a new view model. create and the public constructor build the factory itself from the
 * provider, and newInstance also serves callers that already hold a repository.
 */
package com.sylatix.labs.kupaa.login;

import com.sylatix.labs.kupaa.auth.ChangePasswordRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordViewModelFactory(
      Provider<ChangePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordRepository repository) {
    return new ChangePasswordViewModel(repository);
  }

  public static ChangePasswordViewModelFactory create(
      Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePasswordViewModelFactory(repositoryProvider);
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
