package com.sylatix.labs.kupaa.repository2;

import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import f.a.d_2;
import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds AccountRepository from five providers, one for each constructor argument, in the same
 * order.
 */
public final class AccountRepositoryFactory implements d_2<AccountRepository>{
    private final a<AuthApi> apiProvider;
    private final a<SchoolApi> schoolApiProvider;
    private final a<ExecutorService> executorProvider;
    private final a<SessionManager> sessionProvider;
    private final a<SchoolDao> daoProvider;

    public AccountRepositoryFactory(final a<AuthApi> apiProvider,
                                    final a<SchoolApi> schoolApiProvider,
                                    final a<ExecutorService> executorProvider,
                                    final a<SessionManager> sessionProvider,
                                    final a<SchoolDao> daoProvider) {
        this.apiProvider = apiProvider;
        this.schoolApiProvider = schoolApiProvider;
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.daoProvider = daoProvider;
    }

    /**
     * Builds an instance from values already in hand, with no providers. The argument order
     * matches the AccountRepository constructor one to one.
     */
    public static AccountRepository newInstance(final AuthApi accountApi,
                                                final SchoolApi schoolApi,
                                                final ExecutorService executorService,
                                                final SessionManager sessionManager,
                                                final SchoolDao schoolDao) {
        return new AccountRepository(accountApi, schoolApi, executorService, sessionManager, schoolDao);
    }

    public static AccountRepositoryFactory create(
            final a<AuthApi> apiProvider,
            final a<SchoolApi> schoolApiProvider,
            final a<ExecutorService> executorProvider,
            final a<SessionManager> sessionProvider,
            final a<SchoolDao> daoProvider) {
        return new AccountRepositoryFactory(apiProvider, schoolApiProvider, executorProvider,
                sessionProvider, daoProvider);
    }

    /**
     * Each call asks every provider for a value and constructs a new AccountRepository. Instances
     * are therefore shared only if a provider or a caller caches them.
     */
    @Override
    public AccountRepository get() {
        return newInstance(apiProvider.get(), schoolApiProvider.get(), executorProvider.get(),
                            sessionProvider.get(), daoProvider.get());
    }
}
