/*
 * Dagger factory for AgentViewModel: get pulls a CreateAccountViewModel from the held provider on
 * each call and passes it to newInstance, which only calls the constructor, while create wraps a
 * provider into a new factory.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sylatix.labs.kupaa.savings.CreateAccountViewModel;

public final class AgentViewModelFactory implements Factory<AgentViewModel> {
  private final Provider<CreateAccountViewModel> repositoryProvidesProvider;

  public AgentViewModelFactory(Provider<CreateAccountViewModel> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  public static AgentViewModel newInstance(CreateAccountViewModel repository) {
    return new AgentViewModel(repository);
  }

  public static AgentViewModelFactory create(
      Provider<CreateAccountViewModel> repositoryProvidesProvider) {
    return new AgentViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public AgentViewModel get() {
    // The provider is queried per call, so each view model gets whatever instance the provider's
    // binding returns.
    return newInstance(repositoryProvidesProvider.get());
  }
}
