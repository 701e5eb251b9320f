package com.jalbebex.appcore.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * Tells whether the phone's Bluetooth is on. A phone without a Bluetooth adapter counts as off.
 */
public class BluetoothAvailability {

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
