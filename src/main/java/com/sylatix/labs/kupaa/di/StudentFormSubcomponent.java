package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.student.StudentDetailFragment;

public interface StudentFormSubcomponent extends dagger.android.AndroidInjector<StudentDetailFragment> {
    /**
     * The Builder's type argument must match the outer interface's: StudentDetailFragment.
     */
    interface Builder extends dagger.android.AndroidInjector.Factory<StudentDetailFragment> {
    }
}
