/*
 * Assigns the view model factory directly to CreateClassActivity's viewModelFactory field.
 */
package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class CreateClassActivityInjector {
    public static void injectViewModelFactory(CreateClassActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
