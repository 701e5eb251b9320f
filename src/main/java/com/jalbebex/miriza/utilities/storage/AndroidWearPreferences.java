/*
 * Stores two Wear-related flags in the app's default shared preferences: whether a Wear device is
 * connected and whether the Wear extension is enabled. Each getter reads its key with its own
 * default, so an unset connection reads false while an unset extension setting reads true.
 */
package com.jalbebex.miriza.utilities.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AndroidWearPreferences {
    private static final String ANDROID_WEAR_CONNECTION = "android_wear_connection";

    private static final String ANDROID_WEAR_EXTENSION_SETTING = "android_wear_extension_setting";

    /**
     * Store wear connection value.
     */
    public static void storeWearConnection(Context c, boolean isConnected) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        // commit writes to disk synchronously before returning, so a getter called right after
        // sees the new value.
        sp.edit().putBoolean(ANDROID_WEAR_CONNECTION, isConnected).commit();
    }

    /**
     * Get wear connection value.
     */
    public static boolean getWearConnection(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean(ANDROID_WEAR_CONNECTION, false);
    }

    public static void storeIsWearExtensionEnabled(Context c, boolean isEnabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        sp.edit().putBoolean(ANDROID_WEAR_EXTENSION_SETTING, isEnabled).commit();
    }

    public static boolean isWearExtensionEnabled(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getBoolean(ANDROID_WEAR_EXTENSION_SETTING, true); // Default is true
    }
}
