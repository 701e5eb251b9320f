/*
 * Mutable holder pairing a JalbebexDevice with an Android BluetoothDevice, used as the event type
 * for JalbebexOnInitializeListener.onCompleteEvent; both fields start from the constructor and can
 * be replaced through setters.
 */
package com.jalbebex.sdk.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.sdk.JalbebexDevice;

public class JalbebexInitializationCompletedEvent {
    private JalbebexDevice mPltDevice;
    private BluetoothDevice mBluetoothDevice;

    public JalbebexInitializationCompletedEvent(JalbebexDevice device, BluetoothDevice bluetoothDevice){
        mPltDevice = device;
        mBluetoothDevice = bluetoothDevice;
    }

    public JalbebexDevice getPltDevice() {
        return mPltDevice;
    }

    /**
     * Replaces the stored device, so later getPltDevice calls return the new value.
     */
    public void setPltDevice(JalbebexDevice mPltDevice) {
        this.mPltDevice = mPltDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }
}
