/*
 * Writes the factory directly into TeacherListFragment's package-private field, where onCreateView
 * then uses it.
 */
package com.sylatix.labs.kupaa.views.teacher;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class TeacherListFragmentInjector {
  public static void injectViewModelFactory(TeacherListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
