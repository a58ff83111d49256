/*
 * Exposes statement lists for one account or for the agent, passing both loads to the
 * savings-package StatementViewModel and reporting completion through its statementsLoaded event.
 * Error and success events come from the base class over the same object.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountStatementItemResponse;

import java.util.List;

public class StatementViewModel extends BaseAccountViewModel {
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<Enum> errorState = new ObservableField<>();
    /**
     * Written fully qualified because its simple name matches this class.
     */
    private com.sylatix.labs.kupaa.savings.StatementViewModel repository4;

    public StatementViewModel(com.sylatix.labs.kupaa.savings.StatementViewModel repository) {
        super(repository);
        this.repository4 = repository;
    }

    /**
     * Returns the repository's LiveData directly; observers receive the list for the given account
     * id.
     */
    public LiveData<List<SavingAccountStatementItemResponse>> fetchStatements(String accountId) {
        return repository4.loadStatement(accountId);
    }

    @Override
    public SingleLiveEvent<Boolean> getResultFlag() {
        return repository4.statementsLoaded;
    }

    public LiveData<List<SavingAccountStatementItemResponse>> fetchAllStatements() {
        return repository4.loadAgentStatement();
    }

}
