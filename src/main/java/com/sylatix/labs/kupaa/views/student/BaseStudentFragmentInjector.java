/*
 * Sets the package-private viewModelFactory field of a BaseStudentFragment, giving injection
 * access from outside the class.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class BaseStudentFragmentInjector {
    public static void injectViewModelFactory(BaseStudentFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
