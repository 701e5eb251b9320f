/*
 * Single-method callback that receives a JalbebexDeviceConnectedEvent holding the device and the
 * headset flag.
 */
package com.jalbebex.sdk.listeners;

import com.jalbebex.sdk.events.JalbebexDeviceConnectedEvent;

public interface DeviceListener {
    void onDeviceConnectedEvent(JalbebexDeviceConnectedEvent event);
}
