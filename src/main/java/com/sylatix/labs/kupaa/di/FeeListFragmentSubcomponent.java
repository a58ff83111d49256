package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.FeeListFragment;
import dagger.android.AndroidInjector;

/**
 * Injects members into a FeeListFragment. Builder creates one injector per instance.
 */
public interface FeeListFragmentSubcomponent extends AndroidInjector<FeeListFragment> {
  public interface Builder extends AndroidInjector.Factory<FeeListFragment> {
  }
}
