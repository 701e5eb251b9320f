/*
 * Keeps two event counters and a first-launch flag in the app's default SharedPreferences through
 * static methods, so any Context of the app reads the same values. The counters read 0 and the
 * flag reads true until something is stored. Each store uses commit, which writes synchronously
 * before returning.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class WatchMetricsPreferences {
    private static final String ANDROID_WEAR_FIRST_TIME_LAUNCHED = "first_time_launched";

    private static final String MIC_EVENT_COUNTER = "mic_event_counter";
    private static final String VOLUME_EVENT_COUNTER = "volume_event_counter";

    /**
     * Replaces the stored count with the given value rather than adding to it. Incrementing is the
     * caller's job: for example, read 4 with getMicEventCount, then store 5.
     */
    public static void storeMicEventCount(Context context, int micEventCount) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putInt(MIC_EVENT_COUNTER, micEventCount).commit();
    }

    public static int getMicEventCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt
                (MIC_EVENT_COUNTER, 0);
    }

    public static void storeVolumeEventCount(Context context, int volumeEventCount) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putInt(VOLUME_EVENT_COUNTER, volumeEventCount).commit();
    }

    public static int getVolumeEventCount(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt
                (VOLUME_EVENT_COUNTER, 0);
    }

    /**
     * Stores false, so getIsFirstTimeLaunch returns true only until this has been called once.
     * Nothing here sets it back to true.
     */
    public static void storeFirstTimeLaunch(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean(ANDROID_WEAR_FIRST_TIME_LAUNCHED, false).commit();
    }

    public static boolean getIsFirstTimeLaunch(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean
                (ANDROID_WEAR_FIRST_TIME_LAUNCHED, true);
    }
}
