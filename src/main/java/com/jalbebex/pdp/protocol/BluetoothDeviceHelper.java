package com.jalbebex.pdp.protocol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

/**
 * Keeps the target device of a message. BluetoothDevice is not Serializable, so the message
 * carries its address and gets the device back from the adapter after it was serialized.
 */
public class BluetoothDeviceHelper implements Serializable {

    private static final long serialVersionUID = 1L;

    private transient BluetoothDevice mBluetoothDevice;

    private String mBluetoothDeviceAddress;

    public BluetoothDevice getTargetDevice() {
        if (mBluetoothDevice == null && mBluetoothDeviceAddress != null) {
            mBluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mBluetoothDeviceAddress);
        }
        return mBluetoothDevice;
    }

    public void setTargetDevice(BluetoothDevice targetDevice) {
        mBluetoothDevice = targetDevice;
        mBluetoothDeviceAddress = targetDevice == null ? null : targetDevice.getAddress();
    }
}
