/*
 * Creates EmailChangeViewModel through Dagger's Factory interface. get() takes an
 * AccountRepository from the stored provider and hands it to newInstance, which calls the
 * constructor; create wraps a provider in a new factory.
 */
package com.sylatix.labs.kupaa.viewmodel2;

import com.sylatix.labs.kupaa.repository2.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailChangeViewModelFactory implements Factory<EmailChangeViewModel>{
    private final Provider<AccountRepository> repositoryProvider;

    public EmailChangeViewModelFactory(final Provider<AccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EmailChangeViewModel newInstance(final AccountRepository repository) {
        return new EmailChangeViewModel(repository);
    }

    public static EmailChangeViewModelFactory create(
            final Provider<AccountRepository> repositoryProvider) {
        return new EmailChangeViewModelFactory(repositoryProvider);
    }

    @Override
    public EmailChangeViewModel get() {
        // A new view model is built on every call.
        return newInstance(repositoryProvider.get());
    }
}
