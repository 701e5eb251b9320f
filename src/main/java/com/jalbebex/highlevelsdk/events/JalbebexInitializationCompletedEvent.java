/*
 * Mutable holder pairing a JalbebexDevice with a BluetoothDevice; the constructor sets both and
 * each setter replaces one on its own, so nothing keeps the two in step.
 */
package com.jalbebex.highlevelsdk.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.highlevelsdk.JalbebexDevice;

/**
 * Event that carries a {@link JalbebexDevice} and the matching {@link BluetoothDevice}
 */
public class JalbebexInitializationCompletedEvent {

    private JalbebexDevice mPltDevice;
    private BluetoothDevice mBluetoothDevice;

    /**
     * Stores both references as given with no null check, so either getter may return null.
     */
    public JalbebexInitializationCompletedEvent(JalbebexDevice pltDevice, BluetoothDevice bluetoothDevice) {
        mPltDevice = pltDevice;
        mBluetoothDevice = bluetoothDevice;
    }

    public JalbebexDevice getPltDevice() {
        return mPltDevice;
    }

    public void setPltDevice(JalbebexDevice pltDevice) {
        mPltDevice = pltDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }
}
