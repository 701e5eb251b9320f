/*
 * Maps an ANC smart timer duration event to its server title and to one of three server values.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.ANCSmartTimerDurationEvent;

public class ANCTimeout implements ServerSettingsNaming {

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ANC_TIMEOUT.title;
    }

    @Override
    public String getServerValue(Event event) {
        // Any other event type makes this cast throw ClassCastException.
        ANCSmartTimerDurationEvent ancSmartTimerDurationEvent = (ANCSmartTimerDurationEvent) event;
        String value;
        // Only the settings 0, 120 and -16 are recognized. Any other setting leaves value null,
        // and SettingEventResolver then reports the pair as not resolved, so nothing is sent.
        switch (ancSmartTimerDurationEvent.getSetting()) {
            case 0:
                value = ServerSettingsConstants.Values.ANC_TIMEOUT_OFF.value;
                break;
            case 120:
                value = ServerSettingsConstants.Values.ANC_TIMEOUT_2HRS.value;
                break;
            case -16:
                value = ServerSettingsConstants.Values.ANC_TIMEOUT_4HRS.value;
                break;
            default:
                value = null;
        }
        return value;
    }
}
