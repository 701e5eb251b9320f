/*
 * Stores tone and event-history settings in the default shared preferences and derives default
 * volumes from the device's audio stream ranges. The melody is kept as the ordinal of a
 * BuzzConfiguration.Melody value. The last headset tone volume falls back to one third of the
 * music stream's maximum, and the phone default is one eighth of the voice-call stream's maximum.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import com.jalbebex.fmhs.api.model.BuzzConfiguration;

public class FmhsPersistence {

    public static final float COEFFICIENT_START_HEADSET_VOLUME = 0.33333334f;
    public static final float COEFFICIENT_START_PHONE_VOLUME = 0.125f;

    public static final String LOCATION_QUALITY = "LOCATION_QUALITY";
    public static final int LOCATION_QUALITY_DEFAULT = 1;
    public static final String CLEAR_EVENT_HISTORY = "CLEAR_EVENT_HISTORY";
    public static final int CLEAR_EVENT_HISTORY_DEFAULT = 1;
    private static final String TONE_SELECTED_MELODY = "selected_melody";
    private static final String TONE_VOLUME = "volume";



    public static void storeToneMelody(Context context, BuzzConfiguration.Melody selectedMelody) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Storing the ordinal ties saved values to the enum's declaration order, so reordering or
        // removing constants changes what getToneMelody returns.
        sp.edit().putInt(TONE_SELECTED_MELODY, selectedMelody.ordinal()).commit();
    }

    public static BuzzConfiguration.Melody getToneMelody(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // With nothing stored, index 1 selects the second declared melody, and a stored index
        // outside the values array throws ArrayIndexOutOfBoundsException.
        return BuzzConfiguration.Melody.values()[sp.getInt(TONE_SELECTED_MELODY, 1)];
    }


    public static int getLastHeadsetToneVolume(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The default argument is evaluated first, so the audio service is queried on every call
        // even when a volume is stored.
        return sp.getInt(TONE_VOLUME, getDefaultHeadsetToneVolume(context));
    }

    public static void setLastHeadsetToneVolume(Context context, int lastVolume) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putInt(TONE_VOLUME, lastVolume).commit();
    }


    public static int getDefaultHeadsetToneVolume(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolumeForStream = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The float product is rounded to the nearest int: with a maximum of 15, 15 × 0.33333334
        // comes to about 5.0000001, which rounds to 5.
        int startVolume = Math.round(maxVolumeForStream * FmhsPersistence.COEFFICIENT_START_HEADSET_VOLUME);
        return startVolume;
    }

    public static int getDefaultPhoneToneVolume(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolumeForStream = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        // With a voice-call maximum of 7, 7 × 0.125 = 0.875, which rounds to 1; a maximum of 3
        // gives 0.375, which rounds to 0.
        int startVolume = Math.round(maxVolumeForStream * FmhsPersistence.COEFFICIENT_START_PHONE_VOLUME);
        return startVolume;
    }

    public static int getClearEventHistory(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(
                CLEAR_EVENT_HISTORY, CLEAR_EVENT_HISTORY_DEFAULT);
    }

    public static void setClearEventHistory(Context context, int autostoreLocation) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putInt(CLEAR_EVENT_HISTORY, autostoreLocation).commit();
    }
}
