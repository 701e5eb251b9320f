package com.jalbebex.pdp.model.device;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.pdp.model.network.PDPRoute;

/**
 * <h3>Remote PDP Device</h3>
 *
 * Remote PDP Device is a representation of a device reached over a PDP route
 * through a transport Bluetooth device.
 *
 * @see PDPDevice
 */
public class RemotePDPDevice extends PDPDevice {


    /**
     * Stores the transport's Bluetooth device rather than one of its own, and stores the given
     * route as is. Negotiation starts incomplete.
     */
    public RemotePDPDevice(BluetoothDevice transportDevice, PDPRoute routeToDevice) {
        super(transportDevice);
        mRouteToDevice = routeToDevice;
    }
}
