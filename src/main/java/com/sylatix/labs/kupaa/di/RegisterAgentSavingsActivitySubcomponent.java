/*
 * Declares an injector for RegisterAgentSavingsActivity, with a nested Builder that is the
 * AndroidInjector.Factory creating it from an activity.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.RegisterAgentSavingsActivity;

import dagger.android.AndroidInjector;

public interface RegisterAgentSavingsActivitySubcomponent extends
    AndroidInjector<RegisterAgentSavingsActivity> {
  interface Builder extends AndroidInjector.Factory<RegisterAgentSavingsActivity> {}
}
