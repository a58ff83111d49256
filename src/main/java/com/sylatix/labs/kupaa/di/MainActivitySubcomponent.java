/*
 * Declares an injector for MainActivity, with its Builder acting as the AndroidInjector.Factory.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
