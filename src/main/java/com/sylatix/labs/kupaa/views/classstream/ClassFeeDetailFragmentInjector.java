/*
 * Assigns the view model factory to ClassFeeDetailFragment's package-private field, which onCreate
 * uses to build both view models.
 */
package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class ClassFeeDetailFragmentInjector {
    public static void injectViewModelFactory(ClassFeeDetailFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
