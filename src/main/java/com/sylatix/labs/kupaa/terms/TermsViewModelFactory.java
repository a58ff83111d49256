/*
 * Dagger factory that builds a TermsViewModel around the repository from its provider. Each get()
 * call asks the provider again and returns a new view model through the static
 * createTermsViewModel, and create wraps the provider.
 */
package com.sylatix.labs.kupaa.terms;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsViewModelFactory implements Factory<TermsViewModel> {
  private final Provider<TermsRepository> repositoryProvider;

  public TermsViewModelFactory(Provider<TermsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsViewModel get() {
    return createTermsViewModel(repositoryProvider.get());
  }

  public static TermsViewModel createTermsViewModel(TermsRepository repository) {
    return new TermsViewModel(repository);
  }

  public static TermsViewModelFactory create(Provider<TermsRepository> repositoryProvider) {
    return new TermsViewModelFactory(repositoryProvider);
  }
}
