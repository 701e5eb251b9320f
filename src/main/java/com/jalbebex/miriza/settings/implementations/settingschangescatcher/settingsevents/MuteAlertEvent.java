/*
 * Reports the mute alert tone setting to the server from a mute on/off transition prompt mode
 * event, mapping the prompt type code to a voice, double tone or single tone value.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.MuteOnOffTransitionPromptModeEvent;

public class MuteAlertEvent implements ServerSettingsNaming{
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_ALERT_TONE.title;
    }

    @Override
    public String getServerValue(Event event) {
        // The cast requires a MuteOnOffTransitionPromptModeEvent; any other event throws
        // ClassCastException.
        MuteOnOffTransitionPromptModeEvent muteAlertModeEvent = (MuteOnOffTransitionPromptModeEvent) event;
        String result = null;
        // A type outside 0 to 2 reaches the default and leaves result null, so the server gets no
        // value for it.
        switch (muteAlertModeEvent.getType()){
            case 0:
                result = ServerSettingsConstants.Values.MUTE_ALERT_TONE_VOICE.value;
                break;
            case 1:
                result = ServerSettingsConstants.Values.MUTE_ALERT_TONE_DOUBLE_TONE.value;
                break;
            case 2:
                result = ServerSettingsConstants.Values.MUTE_ALERT_TONE_SINGLE_TONE.value;
                break;
            default:
                break;
        }
        return result;
    }
}
