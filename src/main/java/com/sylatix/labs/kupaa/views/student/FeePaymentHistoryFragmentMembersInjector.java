/*
 * Assigns the view model factory straight into FeePaymentHistoryFragment's package-private field,
 * so it must share its package.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class FeePaymentHistoryFragmentMembersInjector  {
  public static void injectViewModelFactory(FeePaymentHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
