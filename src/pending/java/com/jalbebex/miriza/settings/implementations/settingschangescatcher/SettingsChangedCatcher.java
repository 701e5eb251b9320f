package com.jalbebex.miriza.settings.implementations.settingschangescatcher;

import com.jalbebex.miriza.metrics.CloudMetricsLogger;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;

import java.util.HashMap;

/**
 * This class is responsible to resolve event settings to server settings name,
 * to recognize changed value of setting,
 * and {@link #sendUpdateToServer()} to send all changes in one package to server
 */

public class SettingsChangedCatcher {

    private CloudMetricsLogger mCloudMetricsLogger;
    private final Event event;
    private SettingEventResolver eventResolver;

    public SettingsChangedCatcher(CloudMetricsLogger mCloudMetricsLogger, Event event) {
        this.mCloudMetricsLogger = mCloudMetricsLogger;
        this.event = event;
        this.eventResolver = new SettingEventResolver(event);
    }

    /**
     * Nothing is sent for unsupported events, or when the name or the value resolved to null.
     */
    public void sendUpdateToServer() {
        if (eventResolver.isServerSuportedSetting()) {
            eventResolver.sendToEventResolver();

            HashMap<String, String> settingsMap = new HashMap<>();
            putValueForSending(settingsMap);
            if (isSettingMapSet()) {
                mCloudMetricsLogger.logSettingUpdatePack(settingsMap, false);
            }
        }
    }

    /**
     * Adds nothing unless both the name and the value resolved.
     */
    private void putValueForSending(HashMap<String, String> settingsMap) {
        if (isSettingMapSet()) {
            // When the mute reminder mode becomes voice audible, also report the reminder frequency as off
            if (ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title.equalsIgnoreCase(eventResolver.getServerNameOfSetting()) && ServerSettingsConstants.Values.MUTE_ALERT_VOICE_AUDIBLE.value.equalsIgnoreCase(eventResolver.getChangedValueOfSetting())) {
                settingsMap.put(ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title, ServerSettingsConstants.Values.MUTE_ALERT_OFF.value);
            }

            // Added after any extra frequency entry; the keys differ, so both go out in one pack.
            settingsMap.put(eventResolver.getServerNameOfSetting(), eventResolver.getChangedValueOfSetting());
        }
    }

    private boolean isSettingMapSet() {
        return eventResolver.isNameAndValueResovled();
    }

}
