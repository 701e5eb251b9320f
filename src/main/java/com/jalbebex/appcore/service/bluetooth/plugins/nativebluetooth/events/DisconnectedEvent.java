package com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.communicator.Event;

/**
 * A headset's Bluetooth link went disconnected.
 */
public class DisconnectedEvent implements Event {
    public static final String TYPE = "DISCONNECTED";

    /**
     * The device is kept by its address, so the event can travel in an intent.
     */
    private String mAddress;

    @Override
    public String getType() {
        return TYPE;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mAddress == null ? null : BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mAddress);
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mAddress = bluetoothDevice == null ? null : bluetoothDevice.getAddress();
    }
}
