/*
 * Declares an injector for MiniStatementActivity; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.MiniStatementActivity;

import dagger.android.AndroidInjector;

public interface MiniStatementActivitySubcomponent extends AndroidInjector<MiniStatementActivity> {
  interface Builder extends AndroidInjector.Factory<MiniStatementActivity> {}
}
