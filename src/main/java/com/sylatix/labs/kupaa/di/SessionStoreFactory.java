/*
 * Supplies PreferenceStorage by taking SecurePreferences from its provider and passing it through
 * SessionModule.bindSessionStore, which returns the same object under the interface type.
 * Consumers of PreferenceStorage therefore receive whatever SecurePreferences instance the
 * provider yields.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.base.SecurePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStoreFactory
    implements Factory<PreferenceStorage> {
  private final SessionModule module;

  private final Provider<SecurePreferences> storeProvider;

  public SessionStoreFactory(
      SessionModule module,
      Provider<SecurePreferences> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PreferenceStorage get() {
    // bindSessionStore returns its argument unchanged, so this check fails only when the provider
    // itself yields null, and then it throws NullPointerException.
    PreferenceStorage provided = module.bindSessionStore(storeProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static PreferenceStorage bindSessionStore(
      SessionModule instance,
      SecurePreferences securePreferences) {
    PreferenceStorage provided = instance.bindSessionStore(securePreferences);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static SessionStoreFactory create(
      SessionModule module,
      Provider<SecurePreferences> storeProvider) {
    return new SessionStoreFactory(module, storeProvider);
  }
}
