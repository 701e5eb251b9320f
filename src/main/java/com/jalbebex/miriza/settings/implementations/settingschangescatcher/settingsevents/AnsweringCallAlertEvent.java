/*
 * Maps the answering call voice prompt mode to its server title and a "true" or "false" string.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.AnsweringCallVoicePromptModeEvent;

public class AnsweringCallAlertEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ANSWERING_CALL_VP.title;
    }

    @Override
    public String getServerValue(Event event) {
        AnsweringCallVoicePromptModeEvent eventClass = (AnsweringCallVoicePromptModeEvent) event;
        String s;
        // Setting 0 gives "false" and 1 gives "true". Other values give an empty string rather
        // than null, which isNameAndValueResovled still counts as resolved, so an empty value is
        // sent.
        switch (eventClass.getSetting()) {
            case 0:
                s = "false";
                break;
            case 1:
                s = "true";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }
}
