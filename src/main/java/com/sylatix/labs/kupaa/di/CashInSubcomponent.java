/*
 * Declares a Dagger Android injector and its nested factory, both typed to AboutFragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.AboutFragment;

public interface CashInSubcomponent extends dagger.android.AndroidInjector<AboutFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<AboutFragment> {
    }
}
