/*
 * Reports the charger plug-in vibration mode event's setting as text under the charging
 * confirmation title.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.ChargerPlugInVibrationModeEvent;

public class ChargerConfirmationEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.CHARGING_CONFIRMATION.title;
    }

    @Override
    public String getServerValue(Event event) {
        ChargerPlugInVibrationModeEvent chargerPlugInVibrationModeEvent = (ChargerPlugInVibrationModeEvent) event;
        // The raw setting is rendered as-is by String.valueOf, not translated to true or false as
        // in the answering call mapper.
        return String.valueOf(chargerPlugInVibrationModeEvent.getSetting());
    }
}
