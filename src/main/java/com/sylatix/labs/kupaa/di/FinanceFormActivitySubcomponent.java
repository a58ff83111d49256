/*
 * Declares an injector for MobileAccountStatementFragment, whose nested Builder acts as the
 * AndroidInjector.Factory producing it from a fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.MobileAccountStatementFragment;

import dagger.android.AndroidInjector;

public interface FinanceFormActivitySubcomponent extends AndroidInjector<MobileAccountStatementFragment> {
  interface Builder extends AndroidInjector.Factory<MobileAccountStatementFragment> {}
}
