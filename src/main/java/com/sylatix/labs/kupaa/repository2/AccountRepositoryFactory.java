/*
 * Builds AccountRepository instances through Dagger's Factory interface from five stored
 * providers. Each get() asks every provider for a value and passes the five values to newInstance,
 * which calls the repository constructor directly. create and the public constructor do the same
 * wiring, so callers may use either.
 */
package com.sylatix.labs.kupaa.repository2;

import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class AccountRepositoryFactory implements Factory<AccountRepository>{
    /**
     * One provider per AccountRepository constructor argument, kept in the order the constructor
     * takes them.
     */
    private final Provider<AuthApi> apiProvider;
    private final Provider<SchoolApi> schoolApiProvider;
    private final Provider<ExecutorService> executorProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<SchoolDao> daoProvider;

    public AccountRepositoryFactory(final Provider<AuthApi> apiProvider,
                                    final Provider<SchoolApi> schoolApiProvider,
                                    final Provider<ExecutorService> executorProvider,
                                    final Provider<SessionManager> sessionProvider,
                                    final Provider<SchoolDao> daoProvider) {
        this.apiProvider = apiProvider;
        this.schoolApiProvider = schoolApiProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.daoProvider = daoProvider;
    }

    public static AccountRepository newInstance(final AuthApi accountApi,
                                                final SchoolApi schoolApi,
                                                final ExecutorService executorService,
                                                final SessionManager sessionManager,
                                                final SchoolDao schoolDao) {
        // The argument order here must match the AccountRepository constructor: AuthApi,
        // SchoolApi, ExecutorService, SessionManager, SchoolDao. Swapping the two API arguments
        // would not compile because their types differ.
        return new AccountRepository(accountApi, schoolApi, executorService, sessionManager, schoolDao);
    }

    public static AccountRepositoryFactory create(
            final Provider<AuthApi> apiProvider,
            final Provider<SchoolApi> schoolApiProvider,
            final Provider<ExecutorService> executorProvider,
            final Provider<SessionManager> sessionProvider,
            final Provider<SchoolDao> daoProvider) {
        return new AccountRepositoryFactory(apiProvider, schoolApiProvider, executorProvider,
                sessionProvider, daoProvider);
    }

    @Override
    public AccountRepository get() {
        // Calls get() on each provider every time, so whether repeated calls share an API client
        // or SessionManager depends on what the providers return, not on this factory.
        return newInstance(apiProvider.get(), schoolApiProvider.get(), executorProvider.get(),
                            sessionProvider.get(), daoProvider.get());
    }
}
