/*
 * Static helper that writes a ViewModelFactory into AboutFragment's field, which must happen
 * before its onCreateView runs.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class AboutFragmentMembersInjector {
    public AboutFragmentMembersInjector() {}

    public static void injectViewModelFactory(AboutFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
