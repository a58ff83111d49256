/*
 * Wraps the school accounts provider for a statements screen. loadStatements returns the
 * provider's LiveData for a request. The error and loading getters hand back the provider's own
 * events, so the view observes the same instances the provider updates. The date and account
 * number fields are data-bound values held here.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.providers.SchoolAccountsViewModel;
import com.sylatix.labs.kupaa.sdk.model.ReportsSchoolAccountsStatementsResponse;

import java.util.HashMap;

public class SchoolAccountsStatementsViewModel extends ViewModel {
    private SchoolAccountsViewModel repository;
    private ObservableField<String> fromDate = new ObservableField<>();
    private ObservableField<String> toDate = new ObservableField<>();
    private ObservableField<String> accountNumber = new ObservableField<>();

    public SchoolAccountsStatementsViewModel(SchoolAccountsViewModel repository) {
        this.repository = repository;
    }

    /**
     * The filter map is built fresh and empty on every call.
     */
    public LiveData<ReportsSchoolAccountsStatementsResponse> loadStatements() {
        HashMap<String, String> filters = new HashMap<>();
        return repository.loadStatements(filters);
    }

    public ObservableField<String> getToDate() {
        return toDate;
    }

    public ObservableField<String> getFromDate() {
        return fromDate;
    }

    public ObservableField<String> getAccountNumber() {
        return accountNumber;
    }

    public SingleLiveEvent<Enum> getError() {
        return repository.errorEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        return repository.flagEvent;
    }
}
