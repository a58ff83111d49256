/*
 * Lets Dagger inject members into a WithdrawFragment; Builder creates the injector from that
 * fragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.WithdrawFragment;
import dagger.android.AndroidInjector;

public interface WithdrawFragmentSubcomponent extends AndroidInjector<WithdrawFragment> {
  public interface Builder extends AndroidInjector.Factory<WithdrawFragment> {
  }
}
