/*
 * Assigns a view model factory to the viewModelFactory field of a WaiveFeesFragment, letting
 * injection code set it.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class StudentRegistrationFragmentInjector {
    public static void injectViewModelFactory(WaiveFeesFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
