/*
 * Assigns a ViewModelFactory straight into SavingsFragment's package-visible field, reachable only
 * from this same package.
 */
package com.sylatix.labs.kupaa.views.wallet;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class SavingsFragmentInjector {
  public static void setViewModelFactory(SavingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
