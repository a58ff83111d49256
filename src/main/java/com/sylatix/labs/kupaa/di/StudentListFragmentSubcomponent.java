/*
 * Lets Dagger inject members into a StudentListFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.StudentListFragment;
import dagger.android.AndroidInjector;

public interface StudentListFragmentSubcomponent extends AndroidInjector<StudentListFragment> {
  public interface Builder extends AndroidInjector.Factory<StudentListFragment> {
  }
}
