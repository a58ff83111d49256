/*
 * Declares the injector for RegisterClassFragment, with a Builder that creates one for a given
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.RegisterClassFragment;

import dagger.android.AndroidInjector;

public interface RegisterClassFragmentSubcomponent extends
        AndroidInjector<RegisterClassFragment> {

    interface Builder extends
            AndroidInjector.Factory<RegisterClassFragment> {
    }

}
