/*
 * Creates PasswordChangeViewModel through Dagger's Factory interface. get() takes an
 * AccountRepository from the stored provider and passes it to newInstance, which calls the
 * constructor; create wraps a provider in a new factory.
 */
package com.sylatix.labs.kupaa.viewmodel2;

import com.sylatix.labs.kupaa.repository2.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordChangeViewModelFactory implements Factory<PasswordChangeViewModel>{
    private final Provider<AccountRepository> repositoryProvider;

    public PasswordChangeViewModelFactory(final Provider<AccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PasswordChangeViewModel newInstance(final AccountRepository repository) {
        return new PasswordChangeViewModel(repository);
    }

    public static PasswordChangeViewModelFactory create(
            final Provider<AccountRepository> repositoryProvider) {
        return new PasswordChangeViewModelFactory(repositoryProvider);
    }

    @Override
    public PasswordChangeViewModel get() {
        // Each call builds a fresh view model; no instance is cached here.
        return newInstance(repositoryProvider.get());
    }
}
