/*
 * Lets Dagger inject members into a StudentFeesFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.StudentFeesFragment;
import dagger.android.AndroidInjector;

public interface StudentFeesFragmentSubcomponent extends AndroidInjector<StudentFeesFragment> {
  public interface Builder extends AndroidInjector.Factory<StudentFeesFragment> {
  }
}
