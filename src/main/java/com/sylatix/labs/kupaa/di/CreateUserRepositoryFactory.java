package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ReportsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import m.s;

/**
 * Supplies a ReportsApi from NetworkModule.provideReportsApi, using the s given by the single
 * injected provider.
 */
public final class CreateUserRepositoryFactory implements Factory<ReportsApi> {
  private final NetworkModule module;

  private final Provider<s> provider;

  public CreateUserRepositoryFactory(NetworkModule module, Provider<s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReportsApi provideCreateUserRepository(NetworkModule module, s session) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReportsApi(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateUserRepositoryFactory create(NetworkModule module,
      Provider<s> provider) {
    return new CreateUserRepositoryFactory(module, provider);
  }

  @Override
  public ReportsApi get() {
    // Asks for s again and builds a new ReportsApi on every call.
    return provideCreateUserRepository(module, provider.get());
  }
}
