/*
 * Static helper that sets the fragment's injectable view-model factory field directly to the value
 * passed in.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class AccountsFragmentInjector {
    public static void injectViewModelFactory(AccountsFragment accountsFragment, ViewModelFactory viewModelFactory) {
        accountsFragment.viewModelFactory = viewModelFactory;
    }
}
