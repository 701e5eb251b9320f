/*
 * Callbacks for a full snapshot of connected and bonded devices, and for single device events in
 * which isConnectedEvent tells connect from disconnect.
 */
package com.jalbebex.appcore.service.bluetooth.extensions.listeners;

import android.bluetooth.BluetoothDevice;

import java.util.Set;

public interface IBluetoothStateListener {
    void onBluetoothStateReceived(BluetoothDevice connectedJalbebexDevice, Set<BluetoothDevice> bondedJalbebexDevices);

    void onDeviceConnectedOrDisconnected(BluetoothDevice connectedOrDisconnectedDevice, boolean isConnectedEvent);
}
