package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.ClassStreamApi;

public final class ProvidesClassStreamApiFactory implements f.a.d_2<ClassStreamApi> {
  private final NetworkModule module;

  private final h.a.a<m.s> provider;

  public ProvidesClassStreamApiFactory(NetworkModule module, h.a.a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClassStreamApi providesClassStreamApi(NetworkModule module, m.s client) {
    // The module method must not return null, as the message on the check below states.
    ClassStreamApi api = module.provideClassStreamApi(client);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesClassStreamApiFactory create(NetworkModule module,
      h.a.a<m.s> provider) {
    return new ProvidesClassStreamApiFactory(module, provider);
  }

  @Override
  public ClassStreamApi get() {
    // Every call goes through the module again, and this factory caches nothing.
    return providesClassStreamApi(module, provider.get());
  }
}
