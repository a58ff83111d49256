/*
 * Declares an injector for FeeReportFragment, with a Builder serving as its
 * AndroidInjector.Factory.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.FeeReportFragment;

import dagger.android.AndroidInjector;

public interface FinanceActivitySubcomponent extends AndroidInjector<FeeReportFragment> {
  interface Builder extends AndroidInjector.Factory<FeeReportFragment> {}
}
