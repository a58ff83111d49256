/*
 * Static helper that assigns the given view-model factory directly to the statement fragment's
 * package-visible injectable field.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class MobileStatementFragmentInjector {
    public static void injectViewModelFactory(MobileAccountStatementFragment mobileStatementFragment, ViewModelFactory viewModelFactory) {
        mobileStatementFragment.viewModelFactory = viewModelFactory;
    }
}
