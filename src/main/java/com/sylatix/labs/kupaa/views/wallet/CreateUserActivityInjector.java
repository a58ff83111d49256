/*
 * Sets CreateUserActivity's public factory field before onCreate uses it.
 */
package com.sylatix.labs.kupaa.views.wallet;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class CreateUserActivityInjector {
  public static void injectViewModelFactory(CreateUserActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
