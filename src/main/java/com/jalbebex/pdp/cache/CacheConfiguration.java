/*
 * Holds the two fixed tables that SettingsCache relies on: which setting ids may be cached, and
 * which setting id each incoming event id makes stale. The constructor fills both once, and no
 * method changes them afterwards, so every later call only reads them.
 */
package com.jalbebex.pdp.cache;

import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.HashMap;
import java.util.HashSet;

public class CacheConfiguration {
    /**
     * Event id to setting id; an event id with no entry invalidates nothing.
     */
    private HashMap<Integer/*eventId*/, Integer/*settingId*/> mEventToSettingsMap;
    /**
     * Setting ids allowed into the cache; SettingsCache never stores a response whose id is
     * missing here.
     */
    private HashSet<Integer/*settingId*/> mCacheableSettings;

    public CacheConfiguration() {
        mEventToSettingsMap = new HashMap<Integer, Integer>();
        mCacheableSettings = new HashSet<Integer>();
        initCacheableSettings();
        initEventToSettingsMap();
    }

    /**
     * Plain membership test; any id not added in initCacheableSettings returns false.
     */
    public boolean shouldCacheSetting(int settingId) {
        return mCacheableSettings.contains(settingId);
    }

    /**
     * Returns null, not zero, when the event id has no entry, so callers must null-check before
     * unboxing.
     */
    public Integer getSettingIdForEventId(int eventId) {
        return mEventToSettingsMap.get(eventId);
    }

    /**
     * Mixes enum ids with bare numbers; adding an id twice is harmless because the set keeps one
     * copy.
     */
    private void initCacheableSettings() {
        mCacheableSettings.add(SettingEnum.WEARING_STATE_MODE.id);
        mCacheableSettings.add(532);
        mCacheableSettings.add(522);
        mCacheableSettings.add(530);
        mCacheableSettings.add(SettingEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE.id);
        mCacheableSettings.add(526);
        mCacheableSettings.add(518);
        mCacheableSettings.add(SettingEnum.FIRMWARE_VERSION.id);
        mCacheableSettings.add(SettingEnum.USB_PID.id);
        mCacheableSettings.add(SettingEnum.GENES_GUID.id);
        mCacheableSettings.add(2608);

        mCacheableSettings.add(SettingEnum.CALLER_ANNOUNCEMENT_MODE.id);
        mCacheableSettings.add(SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH.id);
        mCacheableSettings.add(1026);
        mCacheableSettings.add(2574);
        mCacheableSettings.add(2594);
        mCacheableSettings.add(SettingEnum.SCO_OPEN_TONE_MODE.id);
        mCacheableSettings.add(SettingEnum.MUTE_OFF_VOICE_PROMPT_MODE.id);
        mCacheableSettings.add(SettingEnum.SUPPORTED_LANGUAGES.id);
        mCacheableSettings.add(SettingEnum.CURRENT_LANGUAGE.id);
        mCacheableSettings.add(SettingEnum.AUDIO_STATUS.id);
    }

    /**
     * Each event id maps to exactly one setting id, and a second put for the same event id would
     * replace the first. The map and the cacheable set are kept separately. A mapped setting that
     * is not also cacheable never has an entry to remove. For example, event 534 maps to 532,
     * which initCacheableSettings also adds, so that event can drop a cached 532 response.
     */
    private void initEventToSettingsMap() {
        mEventToSettingsMap.put(EventEnum.WEARING_STATE_MODE.id, SettingEnum.WEARING_STATE_MODE.id);
        mEventToSettingsMap.put(534, 532);
        mEventToSettingsMap.put(EventEnum.GENES_GUID.id, SettingEnum.GENES_GUID.id);
        mEventToSettingsMap.put(EventEnum.AUDIO_STATUS.id, SettingEnum.AUDIO_STATUS.id);
        mEventToSettingsMap.put(2606, 2608);
        mEventToSettingsMap.put(EventEnum.CALLER_ANNOUNCEMENT_MODE.id, SettingEnum.CALLER_ANNOUNCEMENT_MODE.id);
        mEventToSettingsMap.put(EventEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH.id, SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH.id);
        mEventToSettingsMap.put(1024, 1026);
        mEventToSettingsMap.put(2572, 2574);

        mEventToSettingsMap.put(EventEnum.SCO_OPEN_TONE_MODE.id, SettingEnum.SCO_OPEN_TONE_MODE.id);
        mEventToSettingsMap.put(2592, 2594);
        mEventToSettingsMap.put(EventEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE.id, SettingEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE.id);
        mEventToSettingsMap.put(520, 522);
        mEventToSettingsMap.put(528, 530);
        mEventToSettingsMap.put(524, 526);
        mEventToSettingsMap.put(516, 518);
        mEventToSettingsMap.put(EventEnum.MUTE_OFF_VOICE_PROMPT_MODE.id, SettingEnum.MUTE_OFF_VOICE_PROMPT_MODE.id);
        mEventToSettingsMap.put(EventEnum.CURRENT_LANGUAGE.id, SettingEnum.CURRENT_LANGUAGE.id);
    }
}
