/*
 * Debug-only logging: d and w send the message to Android's log under WendyConfig's log tag. They
 * do this only while WendyConfig's debug flag is on; otherwise the message is dropped.
 */
package com.talravex.wendy.util;

import android.util.Log;

import com.talravex.wendy.WendyConfig;

public final class LogUtil {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public final void d(String message) {
            if (WendyConfig.Companion.getDebug()) {
                Log.d(WendyConfig.Companion.getLogTag(), message);
            }
        }

        public final void w(String message) {
            if (WendyConfig.Companion.getDebug()) {
                Log.w(WendyConfig.Companion.getLogTag(), message);
            }
        }
    }
}
