/*
 * Control response that carries two sets of Bluetooth devices, stored as address strings and
 * turned back into BluetoothDevice objects on read. Each setter copies the addresses of the given
 * devices into a new HashSet. Each getter asks the default BluetoothAdapter for one remote device
 * per stored address. The two getters differ on a set that was never filled: the capable-devices
 * getter needs its setter called first, while the other logs and returns an empty set.
 */
package com.jalbebex.pdp.protocol.control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class PDPCapableDevicesResponse extends ControlResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = PDPCapableDevicesResponse.class
            .getSimpleName();

    /**
     * Addresses of the PDP capable bluetooth devices.
     */
    private Set<String> mPDPCapableDevicesAddressSet;

    /**
     * Set of bluetooth devices that do not have the PDP uuid in their SDP Record but that we still wish to connect
     * to.
     */
    private Set<String> mPDPDevicesWithoutUuidAddressSet;

    /**
     * Method to return the PDPCapableDevicesSet.
     * 
     * @return PDPCapableDevicesSet
     */
    public Set<BluetoothDevice> getPDPCapableDevicesAddressSet() {
        Set<BluetoothDevice> pdpCapableDeviceSet = new HashSet<BluetoothDevice>();
        BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
        // Iterating a null set throws, so setPDPCapableDevicesAddressSet must run before this
        // getter.
        for (String pdpSetElement : mPDPCapableDevicesAddressSet) {
            pdpCapableDeviceSet.add(bAdapter.getRemoteDevice(pdpSetElement));
        }

        return pdpCapableDeviceSet;
    }

    /**
     * Method to set the PDPCapableSet.
     * 
     * @param pDCPCapableDevicesAddressSet
     */
    public PDPCapableDevicesResponse setPDPCapableDevicesAddressSet(Set<BluetoothDevice> pDCPCapableDevicesAddressSet) {
        // A fresh set replaces any earlier one. Duplicate addresses collapse, so two device
        // objects with the same address yield a single entry.
        mPDPCapableDevicesAddressSet = new HashSet<String>();
        for (BluetoothDevice bDevice : pDCPCapableDevicesAddressSet) {
            mPDPCapableDevicesAddressSet.add(bDevice.getAddress());
        }

        return this;
    }

    public Set<BluetoothDevice> getDevicesWithoutUuidAddressSet() {
        Set<BluetoothDevice> set = new HashSet<BluetoothDevice>();
        BluetoothAdapter bAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mPDPDevicesWithoutUuidAddressSet != null) {
            for (String pdpSetElement : mPDPDevicesWithoutUuidAddressSet) {
                set.add(bAdapter.getRemoteDevice(pdpSetElement));
            }
        } else {
            // A set that was never filled is logged and answered with an empty set instead of
            // throwing.
            Log.d(TAG, "mPDPDevicesWithoutUuidAddressSet was null!");
            set = new HashSet<BluetoothDevice>();
        }

        return set;
    }

    public PDPCapableDevicesResponse setDevicesWithoutUuidAddressSet(Set<BluetoothDevice> devicesWithoutUuidSet) {

        mPDPDevicesWithoutUuidAddressSet = new HashSet<String>();
        for (BluetoothDevice bDevice : devicesWithoutUuidSet) {
            mPDPDevicesWithoutUuidAddressSet.add(bDevice.getAddress());
        }

        return this;
    }
}
