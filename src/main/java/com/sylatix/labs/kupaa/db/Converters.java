/*
 * Static helpers paired in both directions; each date helper passes null straight through, and
 * each list helper builds a new Gson on every call.
 */
package com.sylatix.labs.kupaa.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

/**
 * Room type converters: dates are stored as epoch milliseconds, string lists as JSON text.
 */
public class Converters {

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * There is no null guard here; Gson returns null for null input, and the text ["a","b"] gives
     * a two-element list.
     */
    public static List<String> fromString(String value) {
        return new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
    }

    public static String fromStringArrayList(List<String> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
