/*
 * Converts an active call audio on doff event into its server setting title and a server value
 * string.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.ActiveCallAudioOnDoffModeEvent;

public class ActiveCallAudioOnDoffEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ACTIVE_CALL_ON_DOFF.title;
    }

    @Override
    public String getServerValue(Event event) {
        // The event passed in must be an ActiveCallAudioOnDoffModeEvent, or this cast throws
        // ClassCastException.
        ActiveCallAudioOnDoffModeEvent activeCallAudioOnDoffModeEvent = (ActiveCallAudioOnDoffModeEvent) event;

        String value;
        // Action 0 selects do-nothing, 1 selects transfer and 2 selects mute. Any other action
        // returns null, so the resolver counts the setting as unresolved and no update is logged.
        switch (activeCallAudioOnDoffModeEvent.getAction()) {
            case 0:
                value = ServerSettingsConstants.Values.ACTIVE_CALL_DO_NOTHING.value;
                break;
            case 1:
                value = ServerSettingsConstants.Values.ACTIVE_CALL_TRANSFER.value;

                break;
            case 2:
                value = ServerSettingsConstants.Values.ACTIVE_CALL_MUTE.value;
                break;
            default:
                value = null;
        }

        return value;
    }
}
