/*
 * Reads the bundled country list once from a raw JSON resource and caches it for the rest of the
 * process, handing the same CountryList to every caller. Each array entry is read for its name,
 * iso2 and dialCode; an entry that fails to parse is logged and skipped, and a failure to parse
 * the whole array leaves whatever was collected so far, possibly nothing, in the cache.
 */
package com.sylatix.labs.phoneinput;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryLoader {

    private static final String TAG = "a";

    public static class CountryList extends ArrayList<Country> {
        /**
         * Compares without regard to case and returns the first match, or -1 for a null code or no
         * match; for example 'ug' finds an entry stored as 'UG'.
         */
        public int findIndexByIso2(String iso2) {
            if (iso2 != null) {
                for (int i = 0; i < size(); i++) {
                    if (get(i).getIso2().toUpperCase().equals(iso2.toUpperCase())) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    private static CountryList cachedCountries;
    public static CountryList loadCountries(Context context) {

        // save time on initialization
        if (cachedCountries != null) {
            return cachedCountries;
        }
        // The cache is set before parsing, so a failed or partial load is not retried on later
        // calls.
        cachedCountries = new CountryList();
        try {
            JSONArray jsonArray = new JSONArray(readRawResource(context,
                    RawResources.countries));
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    cachedCountries.add(new Country(jsonObject.getString("name"), jsonObject
                            .getString("iso2"), jsonObject.getInt("dialCode")));
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return cachedCountries;
    }

    private static String readRawResource(final Context context, final int resource) {
        try {
            InputStream is = context.getResources().openRawResource(resource);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }

}
