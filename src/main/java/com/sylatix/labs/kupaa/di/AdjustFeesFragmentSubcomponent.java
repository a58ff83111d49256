/*
 * Lets Dagger inject members into an AdjustFeesFragment; Builder creates the injector from that
 * fragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.AdjustFeesFragment;
import dagger.android.AndroidInjector;

public interface AdjustFeesFragmentSubcomponent extends AndroidInjector<AdjustFeesFragment> {
  public interface Builder extends AndroidInjector.Factory<AdjustFeesFragment> {
  }
}
