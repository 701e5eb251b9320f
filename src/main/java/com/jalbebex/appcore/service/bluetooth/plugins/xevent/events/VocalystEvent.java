/*
 * Marks a VOCALYST event for the "XeventPlugin" handler; it declares no fields of its own.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.events;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.XEventType;

public class VocalystEvent extends XEvent {

    /**
     * Pinned version ID for Java serialization.
     */
    private static final long serialVersionUID = 7012110397337674784L;

    @Override
    public String getEventPluginHandlerName() {
        return "XeventPlugin";
    }

    @Override
    public String getType() {
        return XEventType.VOCALYST.toString();
    }
}
