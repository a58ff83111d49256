/*
 * Declares a Dagger Android injector for SchoolFeesReportFragment and the nested factory interface
 * that creates it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.SchoolFeesReportFragment;

public interface SchoolFeesReportSubcomponent extends dagger.android.AndroidInjector<SchoolFeesReportFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<SchoolFeesReportFragment> {
    }
}
