/*
 * Lets Dagger inject members into a CashOutActivity; Builder creates the injector from that
 * activity.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.CashOutActivity;
import dagger.android.AndroidInjector;

public interface CashOutActivitySubcomponent extends AndroidInjector<CashOutActivity> {
  public interface Builder extends AndroidInjector.Factory<CashOutActivity> {
  }
}
