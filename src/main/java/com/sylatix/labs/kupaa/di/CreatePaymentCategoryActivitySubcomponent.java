/*
 * Lets Dagger inject members into a CreatePaymentCategoryActivity; Builder creates the injector
 * from the given activity instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.CreatePaymentCategoryActivity;
import dagger.android.AndroidInjector;

public interface CreatePaymentCategoryActivitySubcomponent extends AndroidInjector<CreatePaymentCategoryActivity> {
  public interface Builder extends AndroidInjector.Factory<CreatePaymentCategoryActivity> {
  }
}
