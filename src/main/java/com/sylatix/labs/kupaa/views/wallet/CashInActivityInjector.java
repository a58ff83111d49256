/*
 * Assigns a ViewModelFactory straight into CashInActivity's package-visible field, reachable only
 * from this same package.
 */
package com.sylatix.labs.kupaa.views.wallet;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class CashInActivityInjector {
  public static void setViewModelFactory(CashInActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
