/*
 * Reports a mute tone volume event under the mute off alert title as a boolean string.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.MuteToneVolumeController;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.MuteToneVolumeEvent;

public class MuteToneVolumeSettingEvent implements ServerSettingsNaming{
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_OFF_ALERT.title;
    }

    @Override
    public String getServerValue(Event event) {
        MuteToneVolumeEvent muteToneVolumeEvent = (MuteToneVolumeEvent) event;

        // Only the exact MuteToneVolumeController.ACTIVE_VALUE yields "true"; every other volume,
        // including unexpected ones, yields "false", so this handler never returns null.
        return (muteToneVolumeEvent.getMuteToneVolume()==MuteToneVolumeController.ACTIVE_VALUE) ? "true" : "false";
    }
}
