/*
 * Assigns the view model factory straight into AdjustFeesFragment's package-private field, so it
 * must share its package.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class AdjustFeesFragmentMembersInjector  {
  public static void injectViewModelFactory(AdjustFeesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
