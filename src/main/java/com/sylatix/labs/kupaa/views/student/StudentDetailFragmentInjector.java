/*
 * Writes the given ViewModelFactory and SessionManager straight into a StudentDetailFragment's
 * viewModelFactory and sessionManager7 fields. Each method sets one field and does nothing else.
 */
package com.sylatix.labs.kupaa.views.student;

import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

public final class StudentDetailFragmentInjector {

    public static void injectViewModelFactory(StudentDetailFragment baseFragment, ViewModelFactory viewModelFactory) {
        baseFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectSessionManager(StudentDetailFragment baseFragment, SessionManager sessionManager) {
        baseFragment.sessionManager7 = sessionManager;
    }
}
