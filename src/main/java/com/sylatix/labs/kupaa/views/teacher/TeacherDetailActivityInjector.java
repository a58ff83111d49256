/*
 * Static helper that sets the activity's view model factory field directly from the given factory.
 */
package com.sylatix.labs.kupaa.views.teacher;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class TeacherDetailActivityInjector {
  public static void injectViewModelFactory(TeacherDetailActivity activity,
      ViewModelFactory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
