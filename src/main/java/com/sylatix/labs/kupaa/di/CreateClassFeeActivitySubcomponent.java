/*
 * Lets Dagger inject members into a CreateClassFeeActivity; Builder creates the injector from that
 * activity instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.CreateClassFeeActivity;
import dagger.android.AndroidInjector;

public interface CreateClassFeeActivitySubcomponent extends AndroidInjector<CreateClassFeeActivity> {
  public interface Builder extends AndroidInjector.Factory<CreateClassFeeActivity> {
  }
}
