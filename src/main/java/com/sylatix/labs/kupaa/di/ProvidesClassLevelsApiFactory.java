package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ClassLevelsApi;

public final class ProvidesClassLevelsApiFactory implements f.a.d_2<ClassLevelsApi> {
  private final NetworkModule module;

  private final h.a.a<m.s> provider;

  public ProvidesClassLevelsApiFactory(NetworkModule module, h.a.a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassLevelsApi providesClassLevelsApi(NetworkModule module, m.s client) {
    // The module method must not return null, as the message on the check below states.
    ClassLevelsApi api = module.provideClassLevelsApi(client);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesClassLevelsApiFactory create(NetworkModule module,
      h.a.a<m.s> provider) {
    return new ProvidesClassLevelsApiFactory(module, provider);
  }

  @Override
  public ClassLevelsApi get() {
    // Every call goes through the module again, and this factory caches nothing.
    return providesClassLevelsApi(module, provider.get());
  }
}
