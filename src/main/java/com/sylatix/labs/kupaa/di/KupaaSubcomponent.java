/*
 * Lets Dagger inject members into a BaseActivity, with Builder creating the injector.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.BaseActivity;
import dagger.android.AndroidInjector;

public interface KupaaSubcomponent extends AndroidInjector<BaseActivity> {
  public interface Builder extends AndroidInjector.Factory<BaseActivity> {
  }
}
