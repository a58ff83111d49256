/*
 * Assigns the ViewModelFactory that SchoolFeesReportFragment reads in onCreate to create its view
 * model.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class SchoolFeesReportFragmentInjector {

    public static void injectViewModelFactory(SchoolFeesReportFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
