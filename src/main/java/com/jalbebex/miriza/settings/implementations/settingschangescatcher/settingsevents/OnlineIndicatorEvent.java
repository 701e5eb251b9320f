/*
 * Maps an OLI feature mode event to the server's online LED indicator setting, writing the enable
 * code as the string "true" or "false".
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.OLIFeatureModeEvent;

public class OnlineIndicatorEvent implements ServerSettingsNaming{
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ONLINE_LED_INDICATOR.title;
    }

    @Override
    public String getServerValue(Event event) {
        OLIFeatureModeEvent oliFeatureModeEvent = (OLIFeatureModeEvent) event;

        String result = null;
        // Only 0 and 1 are mapped; any other enable code returns null rather than a boolean
        // string.
        switch (oliFeatureModeEvent.getOLIEnable()){
            case 0: //OLI feature Off
                result = "false";
                break;
            case 1: //OLI feature On
                result = "true";
                break;
            default:
                break;
        }

        return result;
    }
}
