/*
 * Writes the factory into TermsAndConditionsActivity's package-private field for onCreate to use.
 */
package com.sylatix.labs.kupaa.views.termsandconditions;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class TermsAndConditionsActivityInjector {
  public static void injectViewModelFactory(TermsAndConditionsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
