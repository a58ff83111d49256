/*
 * Declares an injector for RegisterTeacherActivity; its Builder acts as the
 * AndroidInjector.Factory that creates it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.teacher.RegisterTeacherActivity;

import dagger.android.AndroidInjector;

public interface RegisterTeacherActivitySubcomponent extends AndroidInjector<RegisterTeacherActivity> {
  interface Builder extends AndroidInjector.Factory<RegisterTeacherActivity> {}
}
