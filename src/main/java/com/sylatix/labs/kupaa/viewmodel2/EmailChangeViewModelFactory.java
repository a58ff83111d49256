package com.sylatix.labs.kupaa.viewmodel2;

import com.sylatix.labs.kupaa.repository2.AccountRepository;

import f.a.d_2;
import h.a.a;

/**
 * Each get() takes a repository from the provider and wraps it in a new EmailChangeViewModel.
 */
public final class EmailChangeViewModelFactory implements d_2<EmailChangeViewModel>{
    private final a<AccountRepository> repositoryProvider;

    public EmailChangeViewModelFactory(final a<AccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EmailChangeViewModel newInstance(final AccountRepository repository) {
        return new EmailChangeViewModel(repository);
    }

    public static EmailChangeViewModelFactory create(
            final a<AccountRepository> repositoryProvider) {
        return new EmailChangeViewModelFactory(repositoryProvider);
    }

    @Override
    public EmailChangeViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
