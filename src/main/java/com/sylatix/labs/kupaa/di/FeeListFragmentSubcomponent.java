package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.ClassTermFeeFragment;
import dagger.android.AndroidInjector;

/**
 * Injects members into the class term fee list (ClassTermFeeFragment). Builder creates one injector per instance.
 */
public interface FeeListFragmentSubcomponent extends AndroidInjector<ClassTermFeeFragment> {
  public interface Builder extends AndroidInjector.Factory<ClassTermFeeFragment> {
  }
}
