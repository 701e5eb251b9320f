package com.jalbebex.pdp.model.device;

import android.bluetooth.BluetoothDevice;

/**
 * <h3>Local PDP Device</h3>
 *
 * Local PDP Device is a representation of local Bluetooth device.
 *
 * @see PDPDevice
 */
public class LocalPDPDevice extends PDPDevice {
    
    @Override
    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    @Override
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

	/**
	 * Package-private, so instances are created only within this package, as PDPDeviceManager does
	 * on the first lookup of a Bluetooth device.
	 */
	LocalPDPDevice(BluetoothDevice localBluetoothDevice) {
		super(localBluetoothDevice);
	}

}
