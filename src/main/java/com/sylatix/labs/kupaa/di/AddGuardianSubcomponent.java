package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.AddGuardianActivity;

public interface AddGuardianSubcomponent extends dagger.android.b<AddGuardianActivity> {
    /**
     * The Builder's type argument must match the outer interface's: AddGuardianActivity.
     */
    interface Builder extends dagger.android.b.a<AddGuardianActivity> {
    }
}
