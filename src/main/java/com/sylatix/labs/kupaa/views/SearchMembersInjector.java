/*
 * Static helper that writes a ViewModelFactory into InflowOutflowSearchFragment's field before its
 * onCreate builds the view model.
 */
package com.sylatix.labs.kupaa.views;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class SearchMembersInjector {
    public SearchMembersInjector() {}

    public static void injectViewModelFactory(InflowOutflowSearchFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
