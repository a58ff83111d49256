/*
 * Lets Dagger inject members into a CreateClassActivity; Builder creates the injector from that
 * activity instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.CreateClassActivity;
import dagger.android.AndroidInjector;

public interface CreateClassActivitySubcomponent extends AndroidInjector<CreateClassActivity> {
  public interface Builder extends AndroidInjector.Factory<CreateClassActivity> {
  }
}
