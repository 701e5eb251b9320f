/*
 * Supplies the notification tones mode title and turns the event's enable flag into text for the
 * server.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.NotificationTonesModeEvent;

/**
 * Package-private, so only code in this package, such as EventHandlerMap, can create it.
 */
class NotificationTonesEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.NOTIFICATION_TONES_MODE.title;
    }

    @Override
    public String getServerValue(Event event) {

        // Throws ClassCastException if handed any event other than a NotificationTonesModeEvent.
        NotificationTonesModeEvent notificationTonesModeEvent = (NotificationTonesModeEvent) event;
        // boolean original value true/false for notification tones
        String result = String.valueOf(notificationTonesModeEvent.getEnable());
        return result;
    }
}
