/*
 * Dagger factory that builds ActionViewModel instances from a Provider of RemoveFeeItemViewModel.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.RemoveFeeItemViewModel;

public final class ActionViewModelFactory implements dagger.internal.Factory<ActionViewModel> {
  private final javax.inject.Provider<RemoveFeeItemViewModel> actionRepositoryProvider;

  public ActionViewModelFactory(
      javax.inject.Provider<RemoveFeeItemViewModel> actionRepositoryProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
  }

  /**
   * The provider is asked again on each call, so whether successive ViewModels share one
   * repository depends on the provider's scope.
   */
  @Override
  public ActionViewModel get() {
    return newInstance(actionRepositoryProvider.get());
  }

  public static ActionViewModel newInstance(RemoveFeeItemViewModel actionRepository) {
    return new ActionViewModel(actionRepository);
  }

  /**
   * Overloads the ViewModel-building newInstance by argument type; this one builds the factory
   * itself.
   */
  public static ActionViewModelFactory newInstance(
      javax.inject.Provider<RemoveFeeItemViewModel> actionRepositoryProvider) {
    return new ActionViewModelFactory(actionRepositoryProvider);
  }
}
