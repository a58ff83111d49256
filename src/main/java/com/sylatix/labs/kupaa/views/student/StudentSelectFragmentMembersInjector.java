/*
 * Assigns the view model factory straight into StudentSelectFragment's viewModelFactory field,
 * which must be reachable from this package.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class StudentSelectFragmentMembersInjector  {
  public static void injectViewModelFactory(StudentSelectFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
