/*
 * Assigns ConfirmFeePublishActivity's dependencies directly to its fields.
 */
package com.sylatix.labs.kupaa.views.classstream;

import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

public final class ConfirmFeePublishActivityInjector {
    /**
     * Sets the view model factory field.
     */
    public static void injectViewModelFactory(ConfirmFeePublishActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The session manager is stored in the field named sessionManager3.
     */
    public static void injectSessionManager(ConfirmFeePublishActivity instance, SessionManager sessionManager) {
        instance.sessionManager3 = sessionManager;
    }
}
