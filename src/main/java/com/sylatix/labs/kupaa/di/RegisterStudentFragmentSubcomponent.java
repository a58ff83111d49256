/*
 * Declares the injector for RegisterStudentFragment, with a Builder that creates one for a given
 * fragment instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.RegisterStudentFragment;

import dagger.android.AndroidInjector;

public interface RegisterStudentFragmentSubcomponent extends
        AndroidInjector<RegisterStudentFragment> {

    interface Builder extends
            AndroidInjector.Factory<RegisterStudentFragment> {
    }

}
