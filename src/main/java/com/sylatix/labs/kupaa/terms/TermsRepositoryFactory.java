/*
 * Dagger factory that builds a new TermsRepository from the AuthApi provider on each get() call.
 * The static createTermsRepository does the construction, and create wraps the provider.
 */
package com.sylatix.labs.kupaa.terms;

import com.sylatix.labs.kupaa.network.AuthApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermsRepositoryFactory implements Factory<TermsRepository> {
  private final Provider<AuthApi> apiProvider;

  public TermsRepositoryFactory(Provider<AuthApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TermsRepository get() {
    return createTermsRepository(apiProvider.get());
  }

  public static TermsRepository createTermsRepository(AuthApi api) {
    return new TermsRepository(api);
  }

  public static TermsRepositoryFactory create(Provider<AuthApi> apiProvider) {
    return new TermsRepositoryFactory(apiProvider);
  }
}
