package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.views.finance.StatementFragment;

public interface StatementSubcomponent extends dagger.android.b<StatementFragment> {

    interface Builder extends dagger.android.b.a<StatementFragment> {
    }
}
