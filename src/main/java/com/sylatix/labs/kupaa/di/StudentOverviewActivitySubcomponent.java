/*
 * Declares an injector for GuardianDetailsFragment, with a nested Builder serving as the
 * AndroidInjector.Factory for it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.GuardianDetailsFragment;

import dagger.android.AndroidInjector;

public interface StudentOverviewActivitySubcomponent extends AndroidInjector<GuardianDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<GuardianDetailsFragment> {}
}
