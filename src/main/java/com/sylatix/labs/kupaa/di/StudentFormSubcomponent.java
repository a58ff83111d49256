package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.StudentFormFragment;

public interface StudentFormSubcomponent extends dagger.android.AndroidInjector<StudentFormFragment> {
    /**
     * The Builder's type argument must match the outer interface's: StudentFormFragment.
     */
    interface Builder extends dagger.android.AndroidInjector.Factory<StudentFormFragment> {
    }
}
