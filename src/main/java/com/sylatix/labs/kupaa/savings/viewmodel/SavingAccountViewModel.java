/*
 * Thin view model for balance screens that forwards every call to a BalanceViewModel. One method
 * loads the balance for a given account id, the other loads the agent's balance without an id, and
 * the status and success events come straight from the same object.
 */
package com.sylatix.labs.kupaa.savings.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.savings.BalanceViewModel;
import com.sylatix.labs.kupaa.sdk.model.SavingAccountBalanceResponse;

public class SavingAccountViewModel extends ViewModel {
    BalanceViewModel repository;

    public SavingAccountViewModel(BalanceViewModel repository) {
        this.repository = repository;
    }

    public LiveData<SavingAccountBalanceResponse> fetchBalance(String accountId) {
        return repository.loadBalance(accountId);
    }

    public LiveData<SavingAccountBalanceResponse> fetchLatestBalance() {
        return repository.loadAgentBalance();
    }

    public SingleLiveEvent<Enum> getStatus() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getSuccessFlag() {
        return repository.flagEvent;
    }
}
