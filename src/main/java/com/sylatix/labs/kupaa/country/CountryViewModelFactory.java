package com.sylatix.labs.kupaa.country;

import com.sylatix.labs.kupaa.db.CountryDao;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import f.a.d_2;
import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds a new CountryViewModel on each get(). Field names differ from their types:
 * preferencesProvider supplies CountriesApi.
 */
public final class CountryViewModelFactory implements d_2<CountryViewModel> {
    private final a<CountriesApi> preferencesProvider;
    private final a<ExecutorService> executorProvider;
    private final a<CountryDao> daoProvider;
    private final a<SessionManager> sessionProvider;

    public CountryViewModelFactory(a<CountriesApi> storageProvider, a<ExecutorService> executorProvider, a<CountryDao> daoProvider, a<SessionManager> accountProvider) {
        this.preferencesProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.daoProvider = daoProvider;
        this.sessionProvider = accountProvider;
    }

    @Override
    public CountryViewModel get() {
        // Argument order must match the constructor: api, executor, DAO, session. Every provider
        // is resolved on every call.
        return newInstance(preferencesProvider.get(), executorProvider.get(), daoProvider.get(), sessionProvider.get());
    }

    public static CountryViewModel newInstance(CountriesApi storage, ExecutorService executorService, CountryDao dao, SessionManager session) {
        return new CountryViewModel(storage, executorService, dao, session);
    }

    public static CountryViewModelFactory newInstance(a<CountriesApi> storageProvider, a<ExecutorService> executorProvider, a<CountryDao> daoProvider, a<SessionManager> accountProvider) {
        return new CountryViewModelFactory(storageProvider, executorProvider, daoProvider, accountProvider);
    }
}
