package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;

public final class ProvidesClassFeeStructureApiFactory implements f.a.d_2<ClassFeeStructureApi> {
  private final NetworkModule module;

  private final h.a.a<m.s> provider;

  public ProvidesClassFeeStructureApiFactory(NetworkModule module, h.a.a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassFeeStructureApi providesClassFeeStructureApi(NetworkModule module, m.s client) {
    // The module method must not return null, as the message on the check below states.
    ClassFeeStructureApi api = module.provideClassFeeStructureApi(client);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesClassFeeStructureApiFactory create(NetworkModule module,
      h.a.a<m.s> provider) {
    return new ProvidesClassFeeStructureApiFactory(module, provider);
  }

  @Override
  public ClassFeeStructureApi get() {
    // Every call goes through the module again, and this factory caches nothing.
    return providesClassFeeStructureApi(module, provider.get());
  }
}
