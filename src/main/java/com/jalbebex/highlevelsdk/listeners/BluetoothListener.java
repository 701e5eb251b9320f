package com.jalbebex.highlevelsdk.listeners;

import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.ConnectedEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.DisconnectedEvent;

/**
 * Provides Bluetooth STATE Changed result
 */
public interface BluetoothListener {

    /**
     * When a device is Bluetooth connected.
     *
     * @param connected - {@link ConnectedEvent}
     */
    public void onBluetoothDeviceConnectedEvent(ConnectedEvent connected);

    /**
     * When a device is Bluetooth disconnected.
     *
     * @param disconnected - {@link DisconnectedEvent}
     */
    public void onBluetoothDeviceDisconnectedEvent(DisconnectedEvent disconnected);
}
