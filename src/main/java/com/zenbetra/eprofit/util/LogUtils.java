/*
 * Debug and info logging that reaches Logcat only while FeatureSwitch.enabled is true; otherwise
 * the messages are dropped.
 */
package com.zenbetra.eprofit.util;

import android.util.Log;

import com.zenbetra.eprofit.config.FeatureSwitch;

public class LogUtils {
    public static void debug(String tag, String message) {
        if (FeatureSwitch.enabled) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (FeatureSwitch.enabled) {
            Log.i(tag, message);
        }
    }
}
