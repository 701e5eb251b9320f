/*
 * Registers a handler on a Bluetooth Communicator at construction, then asks once for the
 * currently connected device. That answer, and later connect and disconnect events, update a
 * single stored headset reference, which isJalbebexHeadsetConnected reads. isScanningForHeadsets
 * is true from construction until the first connected-device response arrives. If the device has
 * no Bluetooth adapter, the constructor neither adds the handler nor sends the request, so
 * scanning stays false and the listener is not called from here.
 */
package com.jalbebex.voicekitmanager.voice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.utilities.JalbebexDeviceResolver;

/**
 * Tracks whether a Jalbebex headset is connected and tells the listener when the first
 * connected-device query answers.
 */
public class BluetoothConnectionHelper {
    /**
     * May be null; the response handler checks for that before notifying.
     */
    private HeadsetScanningListener mHeadsetScanningListener;
    private BluetoothDevice mJalbebexHeadset;
    /**
     * Set only in the constructor and cleared only when a connected-device response arrives.
     */
    private boolean mIsScanningForHeadsets;
    private Communicator mNativeBluetoothCommunicator;

    // Handlers for headset connection and disconnection
    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {
        @Override
        public void onDeviceConnectedEvent(BluetoothDevice bluetoothDevice) {
            super.onDeviceConnectedEvent(bluetoothDevice);
            // Non-Jalbebex devices are ignored so they never replace the tracked headset.
            if (JalbebexDeviceResolver.isJalbebexDevice(bluetoothDevice)) {
                mJalbebexHeadset = bluetoothDevice;
            }
        }

        @Override
        public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice) {
            super.onDeviceDisconnectedEvent(bluetoothDevice);
            // Only a disconnect of the stored headset clears it.
            if (mJalbebexHeadset != null && mJalbebexHeadset.equals(bluetoothDevice)) {
                mJalbebexHeadset = null;
            }
        }

        @Override
        public void onGetConnectedDeviceResponse(BluetoothDevice jalbebexDevice, int responseCode) {
            super.onGetConnectedDeviceResponse(jalbebexDevice, responseCode);

            // A null or non-Jalbebex answer leaves in place any headset already stored by an
            // earlier connect event.
            if (jalbebexDevice != null && JalbebexDeviceResolver.isJalbebexDevice(jalbebexDevice)) {
                mJalbebexHeadset = jalbebexDevice;
            }

            // Cleared whether or not a headset was found, so the listener is told on every
            // response, including one with a null device.
            mIsScanningForHeadsets = false;
            if(mHeadsetScanningListener != null) {
                mHeadsetScanningListener.onHeadsetScanningCompleted();
            }
        }
    };

    public boolean isScanningForHeadsets() {
        return mIsScanningForHeadsets;
    }

    public boolean isJalbebexHeadsetConnected() {
        return mJalbebexHeadset != null;
    }

    /**
     * Each instance creates its own Communicator and starts its own query when an adapter exists.
     */
    public BluetoothConnectionHelper(Context context, HeadsetScanningListener headsetScanningListener) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();

        mHeadsetScanningListener = headsetScanningListener;

        if (defaultAdapter != null) {
            mNativeBluetoothCommunicator = new Communicator(context.getApplicationContext());
            mNativeBluetoothCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
            mNativeBluetoothCommunicator.startReceiver();
            mNativeBluetoothCommunicator.onResume();
            // Set before the request is sent so that a response handled during that call clears
            // it; setting it afterwards would leave it stuck at true.
            mIsScanningForHeadsets = true;

            mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
        }
    }

    public interface HeadsetScanningListener {
        void onHeadsetScanningCompleted();
    }
}
