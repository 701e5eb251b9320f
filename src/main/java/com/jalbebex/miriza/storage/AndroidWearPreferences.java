/*
 * Keeps two wearable flags in the app's default shared preferences, each with its own store and
 * read method: whether a wearable is connected, which reads false until stored, and whether the
 * wear extension is enabled, which reads true until stored.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AndroidWearPreferences {

    private static final String ANDROID_WEAR_CONNECTION = "android_wear_connection";
    private static final String ANDROID_WEAR_EXTENSION_SETTING = "android_wear_extension_setting";

    /**
     * The edit uses commit(), so the value is written synchronously before the method returns, as
     * in the other store method here.
     */
    public static void storeWearConnection(Context context, boolean isConnected) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean(ANDROID_WEAR_CONNECTION, isConnected).commit();
    }

    public static boolean getWearConnection(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(ANDROID_WEAR_CONNECTION, false);
    }

    public static void storeIsWearExtensionEnabled(Context context, boolean isEnabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean(ANDROID_WEAR_EXTENSION_SETTING, isEnabled).commit();
    }

    public static boolean isWearExtensionEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(ANDROID_WEAR_EXTENSION_SETTING, true);
    }
}
