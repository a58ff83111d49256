/*
 * Declares an injector for ProfileFragment; its Builder acts as the AndroidInjector.Factory for
 * it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.ProfileFragment;

import dagger.android.AndroidInjector;

public interface ViewActivitySubcomponent extends AndroidInjector<ProfileFragment> {
  interface Builder extends AndroidInjector.Factory<ProfileFragment> {}
}
