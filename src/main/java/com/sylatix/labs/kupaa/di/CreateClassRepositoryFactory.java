package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import m.s;

/**
 * Supplies a PaymentCategoryApi from NetworkModule.providePaymentCategoryApi, using the s given by
 * the single injected provider.
 */
public final class CreateClassRepositoryFactory implements Factory<PaymentCategoryApi> {
  private final NetworkModule module;

  private final Provider<s> provider;

  public CreateClassRepositoryFactory(NetworkModule module,
      Provider<s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PaymentCategoryApi provideCreateClassRepository(NetworkModule module,
      s session) {
    // A null from the module throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(module.providePaymentCategoryApi(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateClassRepositoryFactory create(NetworkModule module,
      Provider<s> provider) {
    return new CreateClassRepositoryFactory(module, provider);
  }

  @Override
  public PaymentCategoryApi get() {
    // Asks for s again and builds a new PaymentCategoryApi on every call.
    return provideCreateClassRepository(module, provider.get());
  }
}
