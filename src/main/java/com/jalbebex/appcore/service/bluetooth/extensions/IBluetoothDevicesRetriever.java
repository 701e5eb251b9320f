/*
 * Read access to the connected device, the bonded device set and its count, as
 * BluetoothStateListener serves from its stored state.
 */
package com.jalbebex.appcore.service.bluetooth.extensions;

import android.bluetooth.BluetoothDevice;

import java.util.Set;

public interface IBluetoothDevicesRetriever {
    boolean isAnyJalbebexDeviceConnected();

    Set<BluetoothDevice> getBondedJalbebexDevices();

    BluetoothDevice getConnectedJalbebexDevice();

    int getBondedJalbebexDevicesCount();
}
