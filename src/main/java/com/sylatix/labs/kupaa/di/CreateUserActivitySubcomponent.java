/*
 * Lets Dagger inject members into a CreateUserActivity; Builder creates the injector from that
 * activity.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.CreateUserActivity;
import dagger.android.AndroidInjector;

public interface CreateUserActivitySubcomponent extends AndroidInjector<CreateUserActivity> {
  public interface Builder extends AndroidInjector.Factory<CreateUserActivity> {
  }
}
