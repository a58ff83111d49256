/*
 * Keeps simple key-value settings in an encrypted SharedPreferences store named KupaaPref, behind
 * the PreferenceStorage interface. The constructor first wipes older plain preference data. It
 * then opens Jetpack EncryptedSharedPreferences on API 23 and above, or the com.securepreferences
 * store below that level or when the Jetpack store cannot be created. Each put writes through an
 * editor with apply, and each get reads the chosen store directly.
 */
package com.sylatix.labs.kupaa.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class SecurePreferences implements PreferenceStorage {

    private SharedPreferences prefs;

    public SecurePreferences(final Context context) {
        clearLegacyPreferences(context);
        // EncryptedSharedPreferences needs API 23, so older devices use the other library.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // Devices below version 23(M)
            prefs = new com.securepreferences.SecurePreferences(context, "", "KupaaPref");
        } else { // Devices with version 23(M) and above
            try {
                // Fetches or creates an AES-256-GCM master key in the Android Keystore. Keys are
                // encrypted with deterministic AES256-SIV so the same name finds its entry again,
                // and values are encrypted with AES256-GCM.
                String masterKey =
                        androidx.security.crypto.MasterKeys.getOrCreate(androidx.security.crypto.MasterKeys.AES256_GCM_SPEC);
                prefs = androidx.security.crypto.EncryptedSharedPreferences.create(
                        "KupaaPref",
                        masterKey,
                        context,
                        androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );

            } catch (GeneralSecurityException |  IOException e) {
                // A key or file setup failure is logged, and the fallback store used on older
                // devices is opened instead, so prefs is set on both paths.
                Log.e(SecurePreferences.class.getName(), e.getLocalizedMessage());
                prefs = new com.securepreferences.SecurePreferences(context, "", "KupaaPref");
            }
        }
    }

    /**
     * Clears every TukuzePref entry unconditionally, but clears the plain KupaaPref file only when
     * it holds a UserDetails entry.
     */
    private void clearLegacyPreferences(Context context) {
        SharedPreferences tukuzePref = context.getSharedPreferences("TukuzePref", Context.MODE_PRIVATE);
        if(tukuzePref != null){
            tukuzePref.edit().clear().apply();
        }
        SharedPreferences sharedPreferences;
        sharedPreferences = context.getSharedPreferences("KupaaPref", Context.MODE_PRIVATE);
        if(sharedPreferences != null && sharedPreferences.contains("UserDetails")){
            sharedPreferences.edit().clear().apply();
        }
    }

    @Override
    public void putLong(String key, Long value) {
        // apply updates memory at once and writes to disk in the background; value must not be
        // null because it is unboxed.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    @Override
    public Long getLong(String key, Long defValue) {
        return prefs.getLong(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
