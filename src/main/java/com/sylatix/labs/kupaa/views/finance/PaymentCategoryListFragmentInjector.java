/*
 * Assigns the ViewModelFactory that PaymentCategoryListFragment reads when creating its view model
 * in onCreateView.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class PaymentCategoryListFragmentInjector {

    public static void injectViewModelFactory(PaymentCategoryListFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
