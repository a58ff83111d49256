package com.sylatix.labs.kupaa.viewmodel2;

import com.sylatix.labs.kupaa.repository2.AccountRepository;

import f.a.d_2;
import h.a.a;

/**
 * Each get() takes a repository from the provider and wraps it in a new ProfileViewModel.
 */
public final class ProfileViewModelFactory implements d_2<ProfileViewModel>{
    private final a<AccountRepository> repositoryProvider;

    public ProfileViewModelFactory(final a<AccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static path for callers that already hold an AccountRepository.
     */
    public static ProfileViewModel newInstance(final AccountRepository repository) {
        return new ProfileViewModel(repository);
    }

    public static ProfileViewModelFactory create(
            final a<AccountRepository> repositoryProvider) {
        return new ProfileViewModelFactory(repositoryProvider);
    }

    @Override
    public ProfileViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
