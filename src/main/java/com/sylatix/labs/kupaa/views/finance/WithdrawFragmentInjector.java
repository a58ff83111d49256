/*
 * Assigns the ViewModelFactory that WithdrawFragment reads in onCreateView to create its view
 * model.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class WithdrawFragmentInjector {

    public static void injectViewModelFactory(WithdrawFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
