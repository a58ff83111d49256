/*
 * Declares the injector for RegisterCaretakerFragment, with a Builder that creates one for a given
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.RegisterCaretakerFragment;

import dagger.android.AndroidInjector;

public interface RegisterCaretakerFragmentSubcomponent extends
        AndroidInjector<RegisterCaretakerFragment> {

    interface Builder extends
            AndroidInjector.Factory<RegisterCaretakerFragment> {
    }

}
