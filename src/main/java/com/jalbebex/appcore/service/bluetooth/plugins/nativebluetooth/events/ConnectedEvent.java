package com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.communicator.Event;

/**
 * A headset's Bluetooth link went connected.
 */
public class ConnectedEvent implements Event {
    public static final String TYPE = "CONNECTED";

    private transient BluetoothDevice mBluetoothDevice;

    @Override
    public String getType() {
        return TYPE;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }
}
