/*
 * Writes the factory into RegisterAgentSavingsActivity's public field for onCreate to use.
 */
package com.sylatix.labs.kupaa.views.wallet;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class RegisterAgentSavingsActivityInjector {
  public static void injectViewModelFactory(RegisterAgentSavingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
