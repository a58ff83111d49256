/*
 * Declares an injector for PaymentCategoryListFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.PaymentCategoryListFragment;

import dagger.android.AndroidInjector;

public interface FinanceDetailActivitySubcomponent extends AndroidInjector<PaymentCategoryListFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentCategoryListFragment> {}
}
