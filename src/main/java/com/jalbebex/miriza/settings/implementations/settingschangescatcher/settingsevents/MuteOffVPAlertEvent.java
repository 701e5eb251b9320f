/*
 * Supplies the mute off alert setting title and turns a mute off voice prompt mode event's enable
 * flag into a string for the server.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.MuteOffVoicePromptModeEvent;

public class MuteOffVPAlertEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_OFF_ALERT.title;
    }

    @Override
    public String getServerValue(Event event) {
        MuteOffVoicePromptModeEvent muteOffVoicePromptModeEvent = (MuteOffVoicePromptModeEvent) event;

        // String.valueOf renders whatever getEnable returns as text, with no mapping through the
        // constants' values.
        return String.valueOf(muteOffVoicePromptModeEvent.getEnable()); // ON(True)/OFF(False)
    }
}
