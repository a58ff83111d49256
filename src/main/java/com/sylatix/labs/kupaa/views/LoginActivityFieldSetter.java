/*
 * Static setters that assign LoginActivity's sync callback, view model factory, second session
 * manager and executor, so that code outside the activity can fill these fields. The two overloads
 * named setUserRepository are told apart only by parameter type: one sets syncCallback and the
 * other sets viewModelFactory.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.concurrent.ExecutorService;

public final class LoginActivityFieldSetter {

    public static void setUserRepository(LoginActivity loginActivity, KupaaTasksFactory syncCallback) {

        loginActivity.syncCallback = syncCallback;
    }

    public static void setUserRepository(LoginActivity loginActivity, ViewModelFactory factory) {

        loginActivity.viewModelFactory = factory;
    }

    public static void setSessionManager(LoginActivity loginActivity, SessionManager sessionManager2) {

        loginActivity.sessionManager2 = sessionManager2;
    }

    public static void setExecutor(LoginActivity loginActivity, ExecutorService executor) {

        loginActivity.executor = executor;
    }
}
