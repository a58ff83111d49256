/*
 * Lets Dagger inject members into a ClassFeeDetailFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.ClassFeeDetailFragment;
import dagger.android.AndroidInjector;

public interface ClassFeeDetailFragmentSubcomponent extends AndroidInjector<ClassFeeDetailFragment> {
  public interface Builder extends AndroidInjector.Factory<ClassFeeDetailFragment> {
  }
}
