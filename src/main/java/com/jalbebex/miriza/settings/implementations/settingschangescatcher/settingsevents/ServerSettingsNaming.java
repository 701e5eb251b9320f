/*
 * Contract for turning a device event into a server setting name and that setting's string value.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.pdp.protocol.Event;

public interface ServerSettingsNaming {
    String getServerName();
    String getServerValue(Event event);
}
