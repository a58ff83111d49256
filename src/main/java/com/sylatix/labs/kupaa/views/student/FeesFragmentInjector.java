/*
 * Sets PaySchoolFeesFragment's package-visible viewModelFactory field directly with the given
 * factory.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class FeesFragmentInjector {
    public static void injectViewModelFactory(PaySchoolFeesFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
