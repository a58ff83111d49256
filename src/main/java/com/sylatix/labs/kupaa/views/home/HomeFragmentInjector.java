/*
 * Static helpers that write a view-model factory or a session manager straight into the home
 * fragment's package-visible injectable fields, one field each.
 */
package com.sylatix.labs.kupaa.views.home;

import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;

public final class HomeFragmentInjector {
    public static void injectViewModelFactory(HomeFragment homeFragment, ViewModelFactory viewModelFactory) {
        homeFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectSessionManager(HomeFragment homeFragment, SessionManager sessionManager) {
        homeFragment.sessionManager5 = sessionManager;
    }
}
