/*
 * Persists a mic event counter, a volume event counter and a first-launch flag in the app's
 * default shared preferences. Nothing here increments a counter: callers read a count, change it
 * and store it back, so the read-modify-write order is theirs to keep. Counters read 0 until first
 * stored.
 */
package com.jalbebex.miriza.utilities.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class WatchMetricsPreferences {
    private static final String MIC_EVENT_COUNTER = "mic_event_counter";
    private static final String VOLUME_EVENT_COUNTER = "volume_event_counter";
    private static final String ANDROID_WEAR_FIRST_TIME_LAUNCHED = "first_time_launched";

    public static void storeMicEventCount(Context c, int eventCount) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        sp.edit().putInt(MIC_EVENT_COUNTER, eventCount).commit();
    }

    public static int getMicEventCount(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getInt(MIC_EVENT_COUNTER, 0);
    }

    public static void storeVolumeEventCount(Context c, int eventCount) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        sp.edit().putInt(VOLUME_EVENT_COUNTER, eventCount).commit();
    }

    public static int getVolumeEventCount(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        return sp.getInt(VOLUME_EVENT_COUNTER, 0);
    }

    public static void storeFirstTimeLaunch(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        // Only false is ever written, so the flag is one-way: once this runs, getIsFirstTimeLaunch
        // returns false from then on.
        sp.edit().putBoolean(ANDROID_WEAR_FIRST_TIME_LAUNCHED, false).commit();
    }

    public static boolean getIsFirstTimeLaunch(Context c) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        // True until storeFirstTimeLaunch has run.
        return sp.getBoolean(ANDROID_WEAR_FIRST_TIME_LAUNCHED, true);
    }
}
