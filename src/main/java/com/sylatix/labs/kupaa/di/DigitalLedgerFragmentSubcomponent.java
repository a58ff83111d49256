/*
 * Lets Dagger inject members into a DigitalLedgerFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.DigitalLedgerFragment;
import dagger.android.AndroidInjector;

public interface DigitalLedgerFragmentSubcomponent extends AndroidInjector<DigitalLedgerFragment> {
  public interface Builder extends AndroidInjector.Factory<DigitalLedgerFragment> {
  }
}
