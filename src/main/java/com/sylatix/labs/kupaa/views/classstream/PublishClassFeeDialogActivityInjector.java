/*
 * Assigns the view model factory directly to PublishClassFeeDialogActivity's viewModelFactory
 * field.
 */
package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class PublishClassFeeDialogActivityInjector {
    public static void injectViewModelFactory(PublishClassFeeDialogActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
