/*
 * Lets Dagger inject members into a LoginActivity; Builder creates that injector from the
 * instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  public interface Builder extends AndroidInjector.Factory<LoginActivity> {
  }
}
