package com.jalbebex.appcore.service.bluetooth.utilities;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

/**
 * Tells the headsets this library serves from other Bluetooth devices: a device whose class is an
 * audio device (headset, hands-free, headphones); a device that does not report its class is taken
 * as one.
 */
public class JalbebexDeviceResolver {
    public static boolean isJalbebexDevice(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        BluetoothClass bluetoothClass = device.getBluetoothClass();
        return bluetoothClass == null || bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.AUDIO_VIDEO;
    }
}
