/*
 * Declares the injector for SavingsFragment, with a Builder that creates one for a given fragment
 * instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.SavingsFragment;

import dagger.android.AndroidInjector;

public interface SavingsFragmentSubcomponent extends
        AndroidInjector<SavingsFragment> {

    interface Builder extends
            AndroidInjector.Factory<SavingsFragment> {
    }

}
