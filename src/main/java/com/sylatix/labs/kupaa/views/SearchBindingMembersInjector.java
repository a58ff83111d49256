/*
 * Static helpers that write dependencies straight into ProfileFragment fields: the
 * KupaaTasksFactory into userRepository, the ViewModelFactory into viewModelFactory and the
 * SessionManager into sessionManager6. They must run before the fragment reads those fields.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

public final class SearchBindingMembersInjector {
    public SearchBindingMembersInjector() {}

    public static void injectAppComponent(ProfileFragment instance, KupaaTasksFactory appComponent) {
        instance.userRepository = appComponent;
    }

    public static void injectViewModelFactory(ProfileFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSessionManager(ProfileFragment instance, SessionManager sessionManager) {
        instance.sessionManager6 = sessionManager;
    }
}
