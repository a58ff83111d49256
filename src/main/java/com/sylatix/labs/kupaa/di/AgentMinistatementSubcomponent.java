/*
 * Declares a Dagger Android injector for AgentMinistatementActivity together with the nested
 * factory interface that builds it.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.AgentMinistatementActivity;

public interface AgentMinistatementSubcomponent extends dagger.android.AndroidInjector<AgentMinistatementActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AgentMinistatementActivity> {
    }
}
