/*
 * Lets Dagger inject members into an AccountsFragment; Builder creates the injector from that
 * fragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.AccountsFragment;
import dagger.android.AndroidInjector;

public interface FinanceSubcomponent extends AndroidInjector<AccountsFragment> {
  public interface Builder extends AndroidInjector.Factory<AccountsFragment> {
  }
}
