/*
 * Static helper that assigns the given view-model factory directly to the fragment's
 * package-visible injectable field.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class FeeReportFragmentInjector {
    public static void injectViewModelFactory(FeeReportFragment feeReportFragment, ViewModelFactory viewModelFactory) {
        feeReportFragment.viewModelFactory = viewModelFactory;
    }
}
