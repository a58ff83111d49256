/*
 * Static helper that sets the fragment's view model factory field directly from the given factory.
 */
package com.sylatix.labs.kupaa.views.teacher;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class TeacherDetailFragmentInjector {
  public static void injectViewModelFactory(TeacherDetailFragment fragment,
      ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
