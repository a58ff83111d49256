package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.YoApi;

import h.a.a;

/**
 * Supplies YoApi through NetworkModule.provideYoApi, using the m.s value that the provider yields.
 */
public final class FinanceRepositoryFactory implements f.a.d_2<YoApi> {
  private final NetworkModule module;

  private final a<m.s> provider;

  public FinanceRepositoryFactory(NetworkModule module, a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static YoApi provideFinanceRepository(NetworkModule instance, m.s session) {
    YoApi api = instance.provideYoApi(session);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static FinanceRepositoryFactory create(NetworkModule module,
      a<m.s> provider) {
    return new FinanceRepositoryFactory(module, provider);
  }

  /**
   * Reads the provider on every call. No api is cached in this factory.
   */
  @Override
  public YoApi get() {
    return provideFinanceRepository(module, provider.get());
  }
}
