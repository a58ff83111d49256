/*
 * Dagger factory for DeviceSetupViewModel. get() pulls a LoginRepository from repositoryProvider
 * and passes it to newInstance, which calls the constructor. Each get() therefore yields a new
 * view model whose constructor has already run configureServerUrl.
 */
package com.sylatix.labs.kupaa.login;

import com.sylatix.labs.kupaa.auth.LoginRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceSetupViewModelFactory implements Factory<DeviceSetupViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public DeviceSetupViewModelFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DeviceSetupViewModel newInstance(LoginRepository repository) {
    return new DeviceSetupViewModel(repository);
  }

  public static DeviceSetupViewModelFactory create(
      Provider<LoginRepository> repositoryProvider) {
    return new DeviceSetupViewModelFactory(repositoryProvider);
  }

  @Override
  public DeviceSetupViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
