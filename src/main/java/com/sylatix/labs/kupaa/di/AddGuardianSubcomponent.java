/*
 * Declares a Dagger Android injector for AddGuardianActivity, with a nested factory type that
 * creates it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.AddGuardianActivity;

public interface AddGuardianSubcomponent extends dagger.android.AndroidInjector<AddGuardianActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AddGuardianActivity> {
    }
}
