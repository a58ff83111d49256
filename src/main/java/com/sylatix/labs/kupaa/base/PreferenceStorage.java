package com.sylatix.labs.kupaa.base;

/**
 * Storage mechanism for Simple values such as long, boolean, string
 **/
public interface PreferenceStorage {
    /**
     * SecurePreferences unboxes long values and defaults, so neither may be null.
     */
    void putLong(String key, Long value);

    Long getLong(String key, Long defValue);

    boolean getBoolean(String key, boolean defValue);

    String getString(String key, String defValue);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);
}
