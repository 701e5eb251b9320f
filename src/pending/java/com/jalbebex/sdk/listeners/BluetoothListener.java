/*
 * Callback interface with one method for a Bluetooth connect event and one for a disconnect event,
 * each receiving the event object.
 */
package com.jalbebex.sdk.listeners;

import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.ConnectedEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.DisconnectedEvent;

public interface BluetoothListener {
    void onBluetoothDeviceConnectedEvent(ConnectedEvent event);
    void onBluetoothDeviceDisconnectedEvent(DisconnectedEvent event);
}
