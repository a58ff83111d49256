package com.sylatix.labs.kupaa.di;

import h.a.a;

/**
 * Supplies m.s via provideAuthSession rather than provideSession, from the j.y value that the
 * provider yields.
 */
public final class AuthSessionFactory implements f.a.d_2<m.s> {
  private final NetworkModule module;

  private final a<j.y> provider;

  public AuthSessionFactory(NetworkModule module, a<j.y> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static m.s provideAuthSession(NetworkModule instance, j.y context) {
    m.s session = instance.provideAuthSession(context);
    f.a.g_2.a(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }

  public static AuthSessionFactory create(NetworkModule module, a<j.y> provider) {
    return new AuthSessionFactory(module, provider);
  }

  /**
   * Each call reads the provider and calls the module again. Nothing is cached here.
   */
  @Override
  public m.s get() {
    return provideAuthSession(module, provider.get());
  }
}
