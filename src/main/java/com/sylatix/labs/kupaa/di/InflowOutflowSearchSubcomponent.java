/*
 * Declares an injector for InflowOutflowSearchFragment; its Builder is the AndroidInjector.Factory
 * that makes one.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.InflowOutflowSearchFragment;

import dagger.android.AndroidInjector;

public interface InflowOutflowSearchSubcomponent extends AndroidInjector<InflowOutflowSearchFragment> {
  interface Builder extends AndroidInjector.Factory<InflowOutflowSearchFragment> {}
}
