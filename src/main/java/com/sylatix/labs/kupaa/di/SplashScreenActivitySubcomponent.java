/*
 * Declares an injector for SplashScreenActivity; its Builder is the AndroidInjector.Factory that
 * creates it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.SplashScreenActivity;

import dagger.android.AndroidInjector;

public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
  interface Builder extends AndroidInjector.Factory<SplashScreenActivity> {}
}
