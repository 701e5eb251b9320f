package com.jalbebex.fmhs.location.deviceResolver;

import android.bluetooth.BluetoothDevice;

/**
 * Names a headset for the backtrack diary.
 */
public class JalbebexDeviceResolver {
    /**
     * @return The device's Bluetooth name, else its address; null for no device.
     */
    public static String getFullName(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        String name = device.getName();
        return name != null ? name : device.getAddress();
    }
}
