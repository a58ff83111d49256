/*
 * Sets the injected ViewModelFactory on a FeeSetupFragment directly, reaching its package-visible
 * field from the same package.
 */
package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class ClassLevelListFragmentInjector {
    public static void setViewModelFactory(FeeSetupFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
