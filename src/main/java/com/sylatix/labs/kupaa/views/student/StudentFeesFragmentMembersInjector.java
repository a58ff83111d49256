/*
 * Assigns the view model factory straight into StudentFeesFragment's package-private field, so it
 * must share its package.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class StudentFeesFragmentMembersInjector  {
  public static void injectViewModelFactory(StudentFeesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
