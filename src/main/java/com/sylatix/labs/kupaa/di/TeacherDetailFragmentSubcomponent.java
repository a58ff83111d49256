/*
 * Lets Dagger inject members into a TeacherDetailFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.teacher.TeacherDetailFragment;
import dagger.android.AndroidInjector;

public interface TeacherDetailFragmentSubcomponent extends AndroidInjector<TeacherDetailFragment> {
  public interface Builder extends AndroidInjector.Factory<TeacherDetailFragment> {
  }
}
