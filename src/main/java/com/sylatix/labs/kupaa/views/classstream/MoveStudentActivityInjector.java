/*
 * Assigns MoveStudentActivity's three dependencies directly to its fields.
 */
package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

public final class MoveStudentActivityInjector {
    /**
     * The tasks factory is stored in the appDependencies field.
     */
    public static void injectRepository(MoveStudentActivity instance, KupaaTasksFactory appDependencies) {
        instance.appDependencies = appDependencies;
    }

    /**
     * Sets the view model factory field.
     */
    public static void injectViewModelFactory(MoveStudentActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The session manager is stored in the field named sessionManager4.
     */
    public static void injectSessionManager(MoveStudentActivity instance, SessionManager sessionManager) {
        instance.sessionManager4 = sessionManager;
    }
}
