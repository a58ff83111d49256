/*
 * Creates ProfileViewModel through Dagger's Factory interface. get() takes an AccountRepository
 * from the stored provider and hands it to newInstance, which calls the constructor; create wraps
 * a provider in a new factory.
 */
package com.sylatix.labs.kupaa.viewmodel2;

import com.sylatix.labs.kupaa.repository2.AccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel>{
    private final Provider<AccountRepository> repositoryProvider;

    public ProfileViewModelFactory(final Provider<AccountRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileViewModel newInstance(final AccountRepository repository) {
        return new ProfileViewModel(repository);
    }

    public static ProfileViewModelFactory create(
            final Provider<AccountRepository> repositoryProvider) {
        return new ProfileViewModelFactory(repositoryProvider);
    }

    @Override
    public ProfileViewModel get() {
        // Builds a new view model per call.
        return newInstance(repositoryProvider.get());
    }
}
