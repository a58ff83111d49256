/*
 * Declares an injector for SendOTPActivity, with its Builder serving as the
 * AndroidInjector.Factory.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.account.SendOTPActivity;

import dagger.android.AndroidInjector;

public interface SendOTPActivitySubcomponent extends AndroidInjector<SendOTPActivity> {
  interface Builder extends AndroidInjector.Factory<SendOTPActivity> {}
}
