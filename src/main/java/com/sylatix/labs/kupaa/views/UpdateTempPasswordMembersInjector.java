/*
 * Static helper that writes a ViewModelFactory into the viewModelFactory field of an
 * UpdateTempPasswordActivity instance.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class UpdateTempPasswordMembersInjector {
    public UpdateTempPasswordMembersInjector() {}

    public static void injectViewModelFactory(UpdateTempPasswordActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
