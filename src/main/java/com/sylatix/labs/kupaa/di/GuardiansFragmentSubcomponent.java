/*
 * Declares the injector for GuardiansFragment, with a Builder that creates one for a given
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.GuardiansFragment;

import dagger.android.AndroidInjector;

public interface GuardiansFragmentSubcomponent extends
        AndroidInjector<GuardiansFragment> {

    interface Builder extends
            AndroidInjector.Factory<GuardiansFragment> {
    }

}
