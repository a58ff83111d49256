package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.wallet.AgentMinistatementActivity;

public interface AgentMinistatementSubcomponent extends dagger.android.b<AgentMinistatementActivity> {
    /**
     * The Builder's type argument must match the outer interface's: AgentMinistatementActivity.
     */
    interface Builder extends dagger.android.b.a<AgentMinistatementActivity> {
    }
}
