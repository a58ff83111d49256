package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.SchoolApi;

import h.a.a;

/**
 * Supplies SchoolApi through NetworkModule.provideSchoolApi, using the m.s value that the provider
 * yields.
 */
public final class TransactionRepositoryFactory implements f.a.d_2<SchoolApi> {
  private final NetworkModule module;

  private final a<m.s> provider;

  public TransactionRepositoryFactory(NetworkModule module, a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SchoolApi provideTransactionRepository(NetworkModule instance, m.s session) {
    SchoolApi api = instance.provideSchoolApi(session);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static TransactionRepositoryFactory create(NetworkModule module,
      a<m.s> provider) {
    return new TransactionRepositoryFactory(module, provider);
  }

  /**
   * Reads the provider again on every call. No api is cached in this factory.
   */
  @Override
  public SchoolApi get() {
    return provideTransactionRepository(module, provider.get());
  }
}
