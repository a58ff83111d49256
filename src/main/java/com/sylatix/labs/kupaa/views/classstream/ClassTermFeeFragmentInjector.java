package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

/**
 * Writes viewModelFactory straight into the fragment; the injection in onCreate assigns it again.
 */
public final class ClassTermFeeFragmentInjector {
    public static void setViewModelFactory(ClassTermFeeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
