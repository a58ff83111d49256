/*
 * Writes the given ViewModelFactory straight into a GuardianDetailsFragment's viewModelFactory
 * field, with no checks or other work.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class StudentDuplicateListFragmentInjector {

    public static void injectViewModelFactory(GuardianDetailsFragment baseFragment, ViewModelFactory viewModelFactory) {
        baseFragment.viewModelFactory = viewModelFactory;
    }
}
