/*
 * Builds the session pieces: a SecurePreferences for the app, the same object exposed as
 * PreferenceStorage, and a SessionManager built from the app and that storage.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.base.SecurePreferences;
import com.sylatix.labs.kupaa.utils.SessionManager;

public class SessionModule {

  public SecurePreferences provideStore(Kupaa app) {
    return new SecurePreferences(app);
  }

  /**
   * Returns its argument unchanged, so PreferenceStorage users get the very SecurePreferences
   * object passed in.
   */
  public PreferenceStorage bindSessionStore(SecurePreferences securePreferences) {
    return securePreferences;
  }

  SessionManager provideSessionManager(Kupaa app, PreferenceStorage securePreferences) {
    return new SessionManager(app, securePreferences);
  }

}
