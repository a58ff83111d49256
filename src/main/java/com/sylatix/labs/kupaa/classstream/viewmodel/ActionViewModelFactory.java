package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.RemoveFeeItemViewModel;

/**
 * Builds a new ActionViewModel on every get(), asking actionRepositoryProvider for its repository
 * at that moment.
 */
public final class ActionViewModelFactory implements f.a.d_2<ActionViewModel> {
  private final h.a.a<RemoveFeeItemViewModel> actionRepositoryProvider;

  public ActionViewModelFactory(
      h.a.a<RemoveFeeItemViewModel> actionRepositoryProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
  }

  @Override
  public ActionViewModel get() {
    return newInstance(actionRepositoryProvider.get());
  }

  public static ActionViewModel newInstance(RemoveFeeItemViewModel actionRepository) {
    return new ActionViewModel(actionRepository);
  }

  public static ActionViewModelFactory newInstance(
      h.a.a<RemoveFeeItemViewModel> actionRepositoryProvider) {
    return new ActionViewModelFactory(actionRepositoryProvider);
  }
}
