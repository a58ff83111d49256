/*
 * Declares a Dagger Android injector and its nested factory, both typed to StudentWalletFragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.StudentWalletFragment;

public interface StudentSubcomponent extends dagger.android.AndroidInjector<StudentWalletFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<StudentWalletFragment> {
    }
}
