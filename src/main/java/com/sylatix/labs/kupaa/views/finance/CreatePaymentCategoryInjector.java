/*
 * Static helper that writes the given view-model factory straight into the activity's public
 * injectable field.
 */
package com.sylatix.labs.kupaa.views.finance;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class CreatePaymentCategoryInjector {
    public static void injectViewModelFactory(CreatePaymentCategoryActivity createPaymentCategoryActivity, ViewModelFactory viewModelFactory) {
        createPaymentCategoryActivity.viewModelFactory = viewModelFactory;
    }
}
