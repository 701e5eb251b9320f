/*
 * A mapper whose title and value are always null, so the resolver never treats this event as
 * resolved.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.pdp.protocol.Event;

public class AppCenterModeEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        String title = null;

        return title;
    }

    @Override
    public String getServerValue(Event event) {
        String s = null;

        return s;
    }
}
