/*
 * Declares an injector for PaySchoolFeesFragment; the nested Builder is the
 * AndroidInjector.Factory that creates one.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.PaySchoolFeesFragment;

import dagger.android.AndroidInjector;

public interface StudentDetailActivitySubcomponent extends AndroidInjector<PaySchoolFeesFragment> {
  interface Builder extends AndroidInjector.Factory<PaySchoolFeesFragment> {}
}
