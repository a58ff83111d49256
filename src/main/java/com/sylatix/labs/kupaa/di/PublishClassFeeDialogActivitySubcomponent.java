/*
 * Declares an injector for PublishClassFeeDialogActivity; its nested Builder is the
 * AndroidInjector.Factory producing that injector from an activity instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.PublishClassFeeDialogActivity;

import dagger.android.AndroidInjector;

public interface PublishClassFeeDialogActivitySubcomponent extends AndroidInjector<PublishClassFeeDialogActivity> {
  interface Builder extends AndroidInjector.Factory<PublishClassFeeDialogActivity> {}
}
