/*
 * Supplies SessionManager by pulling the app object and the PreferenceStorage from their providers
 * and handing both to SessionModule.provideSessionManager, which constructs a new manager. The
 * static helper lets a caller pass those values directly.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionManagerFactory
    implements Factory<SessionManager> {
  private final SessionModule module;

  private final Provider<Kupaa> kupaaProvider;

  private final Provider<PreferenceStorage> storeProvider;

  public SessionManagerFactory(
      SessionModule module,
      Provider<Kupaa> kupaaProvider,
      Provider<PreferenceStorage> storeProvider) {
    this.module = module;
    this.kupaaProvider = kupaaProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SessionManager get() {
    // The app provider is queried before the storage provider, and both are queried on every call.
    // The module method is package-private, which this class can reach because it shares the
    // package. A null result throws NullPointerException.
    SessionManager provided = module.provideSessionManager(kupaaProvider.get(), storeProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SessionManager provideSessionManager(
      SessionModule instance,
      Kupaa app,
      PreferenceStorage securePreferences) {
    SessionManager provided = instance.provideSessionManager(app, securePreferences);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SessionManagerFactory create(
      SessionModule module,
      Provider<Kupaa> kupaaProvider,
      Provider<PreferenceStorage> storeProvider) {
    return new SessionManagerFactory(module, kupaaProvider, storeProvider);
  }
}
