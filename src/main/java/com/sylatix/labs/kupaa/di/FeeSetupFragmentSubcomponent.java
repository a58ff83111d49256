/*
 * Lets Dagger inject members into a FeeSetupFragment; Builder creates the injector from that
 * fragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.FeeSetupFragment;
import dagger.android.AndroidInjector;

public interface FeeSetupFragmentSubcomponent extends AndroidInjector<FeeSetupFragment> {
  public interface Builder extends AndroidInjector.Factory<FeeSetupFragment> {
  }
}
