/*
 * Declares an injector for MoveStudentActivity, whose Builder serves as its
 * AndroidInjector.Factory.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.MoveStudentActivity;

import dagger.android.AndroidInjector;

public interface MoveStudentActivitySubcomponent extends AndroidInjector<MoveStudentActivity> {
  interface Builder extends AndroidInjector.Factory<MoveStudentActivity> {}
}
