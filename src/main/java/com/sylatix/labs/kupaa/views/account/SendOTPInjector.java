/*
 * Assigns the given factory to the activity's injected viewModelFactory field.
 */
package com.sylatix.labs.kupaa.views.account;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class SendOTPInjector {
  public static void injectViewModel(final SendOTPActivity target,
      final ViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
