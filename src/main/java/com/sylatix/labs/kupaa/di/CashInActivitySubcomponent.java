/*
 * Lets Dagger inject members into a CashInActivity; Builder creates the injector from that
 * activity.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.CashInActivity;
import dagger.android.AndroidInjector;

public interface CashInActivitySubcomponent extends AndroidInjector<CashInActivity> {
  public interface Builder extends AndroidInjector.Factory<CashInActivity> {
  }
}
