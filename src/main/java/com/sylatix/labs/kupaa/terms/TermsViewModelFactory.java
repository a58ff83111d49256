package com.sylatix.labs.kupaa.terms;

import f.a.d_2;
import h.a.a;

/**
 * Builds a TermsViewModel around the repository from the provider. Each get() asks the provider
 * again and creates a new view model.
 */
public final class TermsViewModelFactory implements d_2<TermsViewModel> {
  private final a<TermsRepository> repositoryProvider;

  public TermsViewModelFactory(a<TermsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsViewModel get() {
    return createTermsViewModel(repositoryProvider.get());
  }

  public static TermsViewModel createTermsViewModel(TermsRepository repository) {
    return new TermsViewModel(repository);
  }

  public static TermsViewModelFactory create(a<TermsRepository> repositoryProvider) {
    return new TermsViewModelFactory(repositoryProvider);
  }
}
