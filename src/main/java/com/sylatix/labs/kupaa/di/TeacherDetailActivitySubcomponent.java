/*
 * Declares an injector for TeacherDetailActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.teacher.TeacherDetailActivity;

import dagger.android.AndroidInjector;

public interface TeacherDetailActivitySubcomponent extends AndroidInjector<TeacherDetailActivity> {
  interface Builder extends AndroidInjector.Factory<TeacherDetailActivity> {}
}
