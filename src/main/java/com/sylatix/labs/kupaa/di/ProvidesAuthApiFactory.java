package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.AuthApi;

public final class ProvidesAuthApiFactory implements f.a.d_2<AuthApi> {
  private final NetworkModule module;

  private final h.a.a<m.s> provider;

  public ProvidesAuthApiFactory(NetworkModule module, h.a.a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AuthApi providesAuthApi(NetworkModule module, m.s client) {
    // The module method must not return null, as the message on the check below states.
    AuthApi api = module.provideAuthApi(client);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static ProvidesAuthApiFactory create(NetworkModule module,
      h.a.a<m.s> provider) {
    return new ProvidesAuthApiFactory(module, provider);
  }

  @Override
  public AuthApi get() {
    // Every call goes through the module again, and nothing is cached here.
    return providesAuthApi(module, provider.get());
  }
}
