package com.sylatix.labs.kupaa.di;

import h.a.a;

/**
 * Supplies m.s via NetworkModule.provideSession, from the j.y value that the provider yields.
 */
public final class SessionFactory implements f.a.d_2<m.s> {
  private final NetworkModule module;

  private final a<j.y> provider;

  public SessionFactory(NetworkModule module, a<j.y> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionFactory create(NetworkModule module, a<j.y> provider) {
    return new SessionFactory(module, provider);
  }

  public static m.s provideSession(NetworkModule instance, j.y context) {
    m.s session = instance.provideSession(context);
    f.a.g_2.a(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }

  /**
   * Each call reads the provider and calls the module again. No instance is kept.
   */
  @Override
  public m.s get() {
    return provideSession(module, provider.get());
  }
}
