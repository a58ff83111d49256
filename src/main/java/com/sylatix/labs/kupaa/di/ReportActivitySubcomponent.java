/*
 * Declares an injector for HomeFragment, whose Builder is the AndroidInjector.Factory for it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface ReportActivitySubcomponent extends AndroidInjector<HomeFragment> {
  interface Builder extends AndroidInjector.Factory<HomeFragment> {}
}
