/*
 * Tracks which Bluetooth device is connected and which are bonded, and reports that state through
 * the IBluetoothStateListener callbacks, which this class doesn't define. Each onResume clears two
 * flags and sends two requests. Each response stores its value and sets its flag, and once both
 * flags are set the stored pair is reported as one snapshot. Connect and disconnect events update
 * the stored connected device between cycles and are forwarded singly. The getters expose the
 * stored values, which persist from the last cycle until replaced.
 */
package com.jalbebex.appcore.service.bluetooth.communicator;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.jalbebex.appcore.service.bluetooth.extensions.IBluetoothDevicesRetriever;
import com.jalbebex.appcore.service.bluetooth.extensions.listeners.IBluetoothStateListener;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.utilities.log.LogTag;

import java.util.Set;

public abstract class BluetoothStateListener extends NativeBluetoothCommunicatorHandler implements IBluetoothStateListener, IBluetoothDevicesRetriever {
    private static final String TAG = LogTag.getBluetoothPackageTagPrefix() + BluetoothStateListener.class.getSimpleName();
    private Set<BluetoothDevice> mBondedDevices;
    private BluetoothDevice mConnectedDevice;
    private boolean mReceivedBondedDevicesResponse;
    private boolean mReceivedConnectedDeviceResponse;

    /**
     * If only one response has arrived, nothing is reported yet and a warning is logged. After
     * both have arrived, every further response in the same cycle reports the full snapshot again.
     */
    private void onOneOfResponsesReceived() {
        if(areBothResponsesReceived()) {
            onBothResponsesReceived();
        } else {
            Log.w(TAG, "onUpdate() - We still haven't received info on both connected and paired devices.");
        }
    }

    private boolean areBothResponsesReceived() {
        return mReceivedBondedDevicesResponse && mReceivedConnectedDeviceResponse;
    }

    private void onBothResponsesReceived() {
        Log.i(TAG, "Entering onBothResponsesReceived() - Received info on both connected and paired devices.");
        onBluetoothStateReceived(getConnectedJalbebexDevice(), getBondedJalbebexDevices());
    }

    /**
     * The requestId isn't compared with anything, so any bonded-devices response counts toward the
     * current cycle.
     */
    @Override public void onGetAllBondedDevicesResponse(Set<BluetoothDevice> allBondedJalbebexDevices, int requestId) {
        Log.d(TAG, "onGetAllBondedDevicesResponse()");
        mReceivedBondedDevicesResponse = true;
        mBondedDevices = allBondedJalbebexDevices;

        onOneOfResponsesReceived();
    }

    @Override public void onGetConnectedDeviceResponse(BluetoothDevice connectedJalbebexDevice, int requestId) {
        Log.d(TAG, "onGetConnectedDeviceResponse() " + connectedJalbebexDevice);
        mReceivedConnectedDeviceResponse = true;
        mConnectedDevice = connectedJalbebexDevice;

        onOneOfResponsesReceived();
    }
    
    /**
     * The flags are reset before the two requests go out, so a reply to the new requests is never
     * cleared by this reset. Stored devices are not cleared, so getters keep returning the
     * previous values until the replies arrive.
     */
    @Override public void onResume() {
        super.onResume();
        
        Log.d(TAG, "onResume(). Sending requests to BluetoothManagerService.");
        
        mReceivedBondedDevicesResponse = false;
        mReceivedConnectedDeviceResponse = false;
        
        getAllBondedDevicesRequest();
        getConnectedDeviceRequest();
    }
    
    @Override public void onPause() {
        super.onPause();
        
        Log.d(TAG, "onPause().");
    }


    @Override public void onDeviceConnectedEvent(BluetoothDevice connectedJalbebexDevice) {
        Log.d(TAG, "onDeviceConnectedEvent() " + connectedJalbebexDevice);
        // Replaces the stored device without touching the response flags, so a connect event never
        // completes a pending snapshot on its own.
        mConnectedDevice = connectedJalbebexDevice;
        
        onDeviceConnectedOrDisconnected(mConnectedDevice, true);
    }

    @Override public void onDeviceDisconnectedEvent(BluetoothDevice disconnectedJalbebexDevice) {
        Log.d(TAG, "onDeviceDisconnectedEvent() " + disconnectedJalbebexDevice);
        // Cleared only when the stored device is the one that disconnected.
        if (mConnectedDevice != null && mConnectedDevice.equals(disconnectedJalbebexDevice)) {
            mConnectedDevice = null;
        }
        // Listeners hear about every disconnect, even when the stored device was a different one
        // and was left in place.
        onDeviceConnectedOrDisconnected(disconnectedJalbebexDevice, false);
    }

    //Bluetooth states retrievers:
    public  boolean isAnyJalbebexDeviceConnected() {
        // True after a non-null connected-device response or any connect event, until the matching
        // disconnect clears it.
        return (mConnectedDevice != null);
    }

    public int getBondedJalbebexDevicesCount() {
         // Before the first bonded-devices response the set is null, so this reports 0 rather than
         // throwing.
         return mBondedDevices == null ? 0 : mBondedDevices.size();
    }

    public BluetoothDevice getConnectedJalbebexDevice() {
        return mConnectedDevice;
    }

    public  Set<BluetoothDevice> getBondedJalbebexDevices() {
        return mBondedDevices;
    }
}
