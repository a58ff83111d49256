package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.SchoolFeesReportFragment;

public interface SchoolFeesReportSubcomponent extends dagger.android.b<SchoolFeesReportFragment> {

    /**
     * The Builder's type argument must match the outer interface's: SchoolFeesReportFragment.
     */
    interface Builder extends dagger.android.b.a<SchoolFeesReportFragment> {
    }
}
