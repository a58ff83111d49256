/*
 * Lets Dagger inject members into a ClassDetailFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.ClassDetailFragment;
import dagger.android.AndroidInjector;

public interface ClassDetailFragmentSubcomponent extends AndroidInjector<ClassDetailFragment> {
  public interface Builder extends AndroidInjector.Factory<ClassDetailFragment> {
  }
}
