/*
 * Declares the injector for TermsAndConditionsActivity, with a Builder that creates one for a
 * given activity instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.termsandconditions.TermsAndConditionsActivity;

import dagger.android.AndroidInjector;

public interface TermsAndConditionsSubcomponent extends
        AndroidInjector<TermsAndConditionsActivity> {

    interface Builder extends
            AndroidInjector.Factory<TermsAndConditionsActivity> {
    }

}
