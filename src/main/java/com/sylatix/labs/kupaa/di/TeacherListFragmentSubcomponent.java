/*
 * Lets Dagger inject members into a TeacherListFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.teacher.TeacherListFragment;
import dagger.android.AndroidInjector;

public interface TeacherListFragmentSubcomponent extends AndroidInjector<TeacherListFragment> {
  public interface Builder extends AndroidInjector.Factory<TeacherListFragment> {
  }
}
