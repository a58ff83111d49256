/*
 * Assigns a ViewModelFactory directly to a StudentWalletFragment's package-private field, without
 * going through AndroidSupportInjection.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class WalletFragmentInjector {

    public static void injectViewModelFactory(StudentWalletFragment walletFragment, ViewModelFactory viewModelFactory) {
        walletFragment.viewModelFactory = viewModelFactory;
    }
}
