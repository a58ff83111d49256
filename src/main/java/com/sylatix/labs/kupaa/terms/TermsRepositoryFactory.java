package com.sylatix.labs.kupaa.terms;

import com.sylatix.labs.kupaa.network.AuthApi;

import f.a.d_2;
import h.a.a;

/**
 * Builds a TermsRepository from the AuthApi provider. Each get() asks the provider again and
 * creates a new repository.
 */
public final class TermsRepositoryFactory implements d_2<TermsRepository> {
  private final a<AuthApi> apiProvider;

  public TermsRepositoryFactory(a<AuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TermsRepository get() {
    return createTermsRepository(apiProvider.get());
  }

  public static TermsRepository createTermsRepository(AuthApi api) {
    return new TermsRepository(api);
  }

  public static TermsRepositoryFactory create(a<AuthApi> apiProvider) {
    return new TermsRepositoryFactory(apiProvider);
  }
}
