/*
 * Declares a Dagger Android injector and its nested factory, both typed to StatementFragment.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.StatementFragment;

public interface StatementSubcomponent extends dagger.android.AndroidInjector<StatementFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<StatementFragment> {
    }
}
