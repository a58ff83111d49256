/*
 * Static helper that writes a SessionManager into the sessionManager field of a
 * SplashScreenActivity instance.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.utils.SessionManager;

public final class SplashScreenMembersInjector {
    public SplashScreenMembersInjector() {}

    public static void injectSessionManager(SplashScreenActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
