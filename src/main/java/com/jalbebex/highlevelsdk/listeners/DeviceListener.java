package com.jalbebex.highlevelsdk.listeners;

import com.jalbebex.highlevelsdk.events.JalbebexDeviceConnectedEvent;

/**
 * Provides Jalbebex Devices actions
 */
public interface DeviceListener {
    /**
     * When a device is connected related details provided.
     *
     * @param jalbebexDeviceEvent - {@link JalbebexDeviceConnectedEvent}
     */
    public void onDeviceConnectedEvent(JalbebexDeviceConnectedEvent jalbebexDeviceEvent);

}
