/*
 * Lets Dagger inject members into a ClassListFragment; Builder creates the injector from that
 * fragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.ClassListFragment;
import dagger.android.AndroidInjector;

public interface ClassListFragmentSubcomponent extends AndroidInjector<ClassListFragment> {
  public interface Builder extends AndroidInjector.Factory<ClassListFragment> {
  }
}
