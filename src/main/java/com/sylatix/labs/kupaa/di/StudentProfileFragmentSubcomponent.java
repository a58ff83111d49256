/*
 * Lets Dagger inject members into a StudentProfileFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.StudentProfileFragment;
import dagger.android.AndroidInjector;

public interface StudentProfileFragmentSubcomponent extends AndroidInjector<StudentProfileFragment> {
  public interface Builder extends AndroidInjector.Factory<StudentProfileFragment> {
  }
}
