/*
 * Assigns the ViewModelFactory that StatementFragment reads in onCreateView to create its view
 * model.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class StatementFragmentInjector {

    public static void injectViewModelFactory(StatementFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
