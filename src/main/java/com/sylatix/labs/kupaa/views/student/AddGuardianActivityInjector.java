/*
 * Writes the given ViewModelFactory straight into an AddGuardianActivity's viewModelFactory field,
 * with no checks or other work.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class AddGuardianActivityInjector {

    public static void injectViewModelFactory(AddGuardianActivity baseActivity, ViewModelFactory viewModelFactory) {
        baseActivity.viewModelFactory = viewModelFactory;
    }
}
