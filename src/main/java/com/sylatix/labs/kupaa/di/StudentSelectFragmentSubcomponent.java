/*
 * Lets Dagger inject members into a StudentSelectFragment; Builder creates the injector from that
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.StudentSelectFragment;
import dagger.android.AndroidInjector;

public interface StudentSelectFragmentSubcomponent extends AndroidInjector<StudentSelectFragment> {
  public interface Builder extends AndroidInjector.Factory<StudentSelectFragment> {
  }
}
