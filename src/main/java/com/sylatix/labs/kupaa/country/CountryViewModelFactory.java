/*
 * Dagger-style factory that builds a CountryViewModel from four injected providers: the countries
 * API, an executor service, the country DAO and the session manager. Each get pulls a value from
 * every provider and passes them, in that order, to the static newInstance, which calls the
 * constructor.
 */
package com.sylatix.labs.kupaa.country;

import com.sylatix.labs.kupaa.db.CountryDao;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class CountryViewModelFactory implements Factory<CountryViewModel> {
    private final Provider<CountriesApi> preferencesProvider;
    private final Provider<ExecutorService> executorProvider;
    private final Provider<CountryDao> daoProvider;
    private final Provider<SessionManager> sessionProvider;

    /**
     * Arguments are stored by position, so preferencesProvider holds the CountriesApi provider and
     * sessionProvider holds the SessionManager one.
     */
    public CountryViewModelFactory(Provider<CountriesApi> storageProvider, Provider<ExecutorService> executorProvider, Provider<CountryDao> daoProvider, Provider<SessionManager> accountProvider) {
        this.preferencesProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.daoProvider = daoProvider;
        this.sessionProvider = accountProvider;
    }

    @Override
    public CountryViewModel get() {
        return newInstance(preferencesProvider.get(), executorProvider.get(), daoProvider.get(), sessionProvider.get());
    }

    public static CountryViewModel newInstance(CountriesApi storage, ExecutorService executorService, CountryDao dao, SessionManager session) {
        return new CountryViewModel(storage, executorService, dao, session);
    }

    /**
     * This overload takes providers and returns a new factory, unlike the one above, which returns
     * a view model.
     */
    public static CountryViewModelFactory newInstance(Provider<CountriesApi> storageProvider, Provider<ExecutorService> executorProvider, Provider<CountryDao> daoProvider, Provider<SessionManager> accountProvider) {
        return new CountryViewModelFactory(storageProvider, executorProvider, daoProvider, accountProvider);
    }
}
