/*
 * Assigns the view model factory to MoveStudentSelectClassFragment's package-private field, which
 * onCreate uses to build both view models.
 */
package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class MoveStudentSelectClassFragmentInjector {
    public static void injectViewModelFactory(MoveStudentSelectClassFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
