package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.SchoolsReportApi;

import h.a.a;

/**
 * Supplies SchoolsReportApi through NetworkModule.provideSchoolsReportApi, using the m.s value
 * that the provider yields.
 */
public final class LoginRepositoryFactory implements f.a.d_2<SchoolsReportApi> {
  private final NetworkModule module;

  private final a<m.s> provider;

  public LoginRepositoryFactory(NetworkModule module, a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SchoolsReportApi provideLoginRepository(NetworkModule instance, m.s session) {
    SchoolsReportApi api = instance.provideSchoolsReportApi(session);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static LoginRepositoryFactory create(NetworkModule module, a<m.s> provider) {
    return new LoginRepositoryFactory(module, provider);
  }

  /**
   * Reads the provider again on every call. Nothing is cached in this factory.
   */
  @Override
  public SchoolsReportApi get() {
    return provideLoginRepository(module, provider.get());
  }
}
