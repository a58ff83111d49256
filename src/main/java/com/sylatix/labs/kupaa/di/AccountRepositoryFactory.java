package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.BaseApi;

import h.a.a;

/**
 * Supplies BaseApi through NetworkModule.provideBaseApi, using the m.s value that the provider
 * yields.
 */
public final class AccountRepositoryFactory implements f.a.d_2<BaseApi> {
  private final NetworkModule module;

  private final a<m.s> provider;

  public AccountRepositoryFactory(NetworkModule module, a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BaseApi provideAccountRepository(NetworkModule instance, m.s session) {
    BaseApi api = instance.provideBaseApi(session);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static AccountRepositoryFactory create(NetworkModule module, a<m.s> provider) {
    return new AccountRepositoryFactory(module, provider);
  }

  /**
   * Reads the provider on every call. No api is cached in this factory.
   */
  @Override
  public BaseApi get() {
    return provideAccountRepository(module, provider.get());
  }
}
