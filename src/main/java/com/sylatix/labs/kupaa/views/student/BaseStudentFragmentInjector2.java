/*
 * Writes the given ViewModelFactory straight into a BaseStudentFragment2's viewModelFactory field,
 * with no checks or other work.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class BaseStudentFragmentInjector2 {

    public static void injectViewModelFactory(BaseStudentFragment2 baseFragment, ViewModelFactory viewModelFactory) {
        baseFragment.viewModelFactory = viewModelFactory;
    }
}
