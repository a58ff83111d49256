/*
 * Lets Dagger inject members into a ConfirmFeePublishActivity; Builder creates the injector from
 * the given activity instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.ConfirmFeePublishActivity;
import dagger.android.AndroidInjector;

public interface ConfirmFeePublishActivitySubcomponent extends AndroidInjector<ConfirmFeePublishActivity> {
  public interface Builder extends AndroidInjector.Factory<ConfirmFeePublishActivity> {
  }
}
