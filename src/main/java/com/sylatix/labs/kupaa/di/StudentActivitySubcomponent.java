/*
 * Declares an injector for FeePaymentHistoryFragment, whose nested Builder acts as the
 * AndroidInjector.Factory producing it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.FeePaymentHistoryFragment;

import dagger.android.AndroidInjector;

public interface StudentActivitySubcomponent extends AndroidInjector<FeePaymentHistoryFragment> {
  interface Builder extends AndroidInjector.Factory<FeePaymentHistoryFragment> {}
}
