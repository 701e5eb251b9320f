/*
 * Builds a fixed policy in memory as a list of small maps, one per setting, so code that consumes
 * a policy has data to work with. The constructor fills the list once with nineteen entries. Each
 * entry marks its setting as locked and gives it one preset value. getMockPolicy hands the list
 * out.
 */
package com.jalbebex.miriza.settings.controllers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is needed to effectively mock a server side policy
 */
public class MockPolicyFactory {

    /**
     * This key is present in every entry, always with the Integer 1. Each map holds exactly two
     * keys, so a consumer finds the setting title as the key other than this one.
     */
    public static final String LOCKED = "locked";

    /**
     * Only the constructor fills this list. Entries stay in the order of the add calls, because
     * ArrayList keeps insertion order.
     */
    private ArrayList<HashMap<String,Object>> mockPolicy  = new ArrayList<>();

    public MockPolicyFactory(){
        // One variable is reused, but each block assigns a fresh HashMap before filling it, so the
        // list never holds the same map twice.
        HashMap<String,Object> value;

        value = new HashMap<>();
        value.put(LOCKED, 1);
        // Values are of mixed type. On/off settings get Boolean false, while multi-choice settings
        // get a constant's value from ServerSettingsConstants.Values, so readers must check the
        // type before casting.
        value.put(ServerSettingsConstants.Titles.CALLER_ID.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.ONLINE_LED_INDICATOR.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.SECOND_INBOUND_CALL.title, ServerSettingsConstants.Values.SECOND_INCOMING_CALL_ONCE.value);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.HD_VOICE_MOBILE.title, ServerSettingsConstants.Values.HD_VOICE_WIDEBAND.value);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.WEARING_SENSOR_MASTER.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.MUTE_ALERT_TONE.title, ServerSettingsConstants.Values.MUTE_ALERT_TONE_VOICE.value);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.SIDETONE.title, ServerSettingsConstants.Values.SIDETONE_LEVEL_HIGH.value);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.AUTO_ANSWER_ON_DON.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.AUTO_PAUSE_MEDIA.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.AD2P_STREAMING_MUSIC.title, false);
        mockPolicy.add(value);


        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.VOLUME_LEVEL_TONE.title, ServerSettingsConstants.Values.VOLUME_LEVEL_MIN_MAX.value);
        mockPolicy.add(value);


        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.G616.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.SCO_TONE.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.DAILY_LIMIT_DB_NOISE_EXPOSURE.title, ServerSettingsConstants.Values.TWA_LIMIT_80DB.value);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.DAILY_LIMIT_TIME_NOISE_EXPOSURE.title, ServerSettingsConstants.Values.TWA_TIME_LIMIT_2HRS.value);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.EXTENDED_RANGE_MODE.title, false);
        mockPolicy.add(value);


        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.ACTIVE_CALL_ON_DOFF.title, ServerSettingsConstants.Values.ACTIVE_CALL_MUTE.value);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.ANSWERING_CALL_VP.title, false);
        mockPolicy.add(value);

        value = new HashMap<>();
        value.put(LOCKED, 1);
        value.put(ServerSettingsConstants.Titles.RINGTONE_MOBILE.title, ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_OFF.value);
        mockPolicy.add(value);
    }



    /**
     * Returns the field itself rather than a copy. Any change a caller makes to the list or its
     * maps is seen by every later caller of this instance.
     */
    public ArrayList<HashMap<String, Object>> getMockPolicy() {
        return mockPolicy;
    }
}
