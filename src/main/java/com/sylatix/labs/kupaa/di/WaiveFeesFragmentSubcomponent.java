/*
 * Lets Dagger inject members into a WaiveFeesFragment; Builder creates the injector from that
 * fragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.WaiveFeesFragment;
import dagger.android.AndroidInjector;

public interface WaiveFeesFragmentSubcomponent extends AndroidInjector<WaiveFeesFragment> {
  public interface Builder extends AndroidInjector.Factory<WaiveFeesFragment> {
  }
}
