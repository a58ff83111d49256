/*
 * Declares an injector for MoveStudentSelectClassFragment; its Builder is the
 * AndroidInjector.Factory whose create takes that fragment and returns the injector.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.classstream.MoveStudentSelectClassFragment;

import dagger.android.AndroidInjector;

public interface ClassStreamActivitySubcomponent extends AndroidInjector<MoveStudentSelectClassFragment> {
  interface Builder extends AndroidInjector.Factory<MoveStudentSelectClassFragment> {}
}
