/*
 * Static helper that writes a ViewModelFactory into DigitalLedgerFragment's field before the
 * fragment's onCreateView uses it.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class DigitalLedgerMembersInjector {
    public DigitalLedgerMembersInjector() {}

    public static void injectViewModelFactory(DigitalLedgerFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
