/*
 * Declares the injector for UpdateTempPasswordActivity, with a Builder that creates one for a
 * given activity instance.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.UpdateTempPasswordActivity;

import dagger.android.AndroidInjector;

public interface UpdateTempPasswordSubcomponent extends
        AndroidInjector<UpdateTempPasswordActivity> {

    interface Builder extends
            AndroidInjector.Factory<UpdateTempPasswordActivity> {
    }

}
