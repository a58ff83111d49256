package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.StudentApi;

import h.a.a;

/**
 * Supplies StudentApi through NetworkModule.provideStudentApi, using the m.s value that the
 * provider yields.
 */
public final class WalletRepositoryFactory implements f.a.d_2<StudentApi> {
  private final NetworkModule module;

  private final a<m.s> provider;

  public WalletRepositoryFactory(NetworkModule module, a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static StudentApi provideWalletRepository(NetworkModule instance, m.s session) {
    StudentApi api = instance.provideStudentApi(session);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static WalletRepositoryFactory create(NetworkModule module, a<m.s> provider) {
    return new WalletRepositoryFactory(module, provider);
  }

  /**
   * Reads the provider on every call. No api is cached in this factory.
   */
  @Override
  public StudentApi get() {
    return provideWalletRepository(module, provider.get());
  }
}
