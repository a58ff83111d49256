/*
 * Supplies the SecurePreferences store by fetching the app object from its provider and passing it
 * to SessionModule.provideStore, which builds a new store around it. The static provideStore does
 * the same with a module and app passed in directly.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.SecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStoreFactory
    implements Factory<SecurePreferences> {
  private final SessionModule module;

  private final Provider<Kupaa> kupaaProvider;

  public AppStoreFactory(SessionModule module,
      Provider<Kupaa> kupaaProvider) {
    this.module = module;
    this.kupaaProvider = kupaaProvider;
  }

  @Override
  public SecurePreferences get() {
    // Each call asks the provider for the app again, and the module builds a fresh store each
    // time. A null result throws NullPointerException.
    SecurePreferences provided = module.provideStore(kupaaProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SecurePreferences provideStore(SessionModule instance, Kupaa app) {
    SecurePreferences provided = instance.provideStore(app);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AppStoreFactory create(SessionModule module,
      Provider<Kupaa> kupaaProvider) {
    return new AppStoreFactory(module, kupaaProvider);
  }
}
