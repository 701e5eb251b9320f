package com.jalbebex.miriza.pdp;

import android.content.Context;

import com.jalbebex.miriza.metrics.DeviceInfoHolder;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.NornelinVersionResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * Get Nornelin version from the device and persist it into shared preferences
 */
public class NornelinVersionStorage {

    /**
     * Get NornelinVersion. Initiate PDP message sequence to get Nornelin version of the device. If device doesn't support
     * Nornelin version PDP command then nornelin version is set to an empty string; if reading fails it is set to null.
     *
     * @param context      the Android context
     * @param communicator the communicator implementation
     * @param device       Headset device to get NornelinVersion
     */
    public void getAndStoreNornelinVersion(final Context context, PDPCommunicator communicator, final PDPDevice device) {
        NornelinVersionReader reader = new NornelinVersionReader(context, communicator, device);
        // DeviceInfoHolder gets one of three values. It gets an empty string when the device is
        // null or unsupported, null on failure, and the dotted version on success. Only success
        // writes to preferences.
        if (reader.checkIfSupported()) {
            reader.readNornelinVersion(new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage message) {
                    storeNornelinVersion(context, device, message);
                }

                @Override
                public void onFailure(PDPException exception) {
                    LogUtilities.e(context, "Reading nornelin version failed! Exception: " + exception);
                    DeviceInfoHolder.getInstance().updateDeviceNornelinVersion(null);
                }
            });
        } else DeviceInfoHolder.getInstance().updateDeviceNornelinVersion("");
    }

    private void storeNornelinVersion(final Context context, final PDPDevice device,
                                     final IncomingMessage message) {
        // The reader forwards only NornelinVersionResponse to onSuccess, so this cast holds.
        NornelinVersionResponse response = (NornelinVersionResponse) message;
        // Null parts are skipped. Major 1, minor 2 and a null maintenance gives "1.2". A null
        // major with minor 2 gives ".2". All null gives the same empty string as the unsupported
        // case.
        StringBuilder version = new StringBuilder();
        if (response.getMajorVersion() != null) {
            version.append(response.getMajorVersion());
        }
        if (response.getMinorVersion() != null) {
            version.append('.').append(response.getMinorVersion());
        }
        if (response.getMaintenanceVersion() != null) {
            version.append('.').append(response.getMaintenanceVersion());
        }
        LogUtilities.d(this, "Nornelin version reading success! Version: " + version);
        // Stored per headset, keyed by its Bluetooth address, before the in-memory holder is
        // updated.
        HeadsetPreferences.storeNornelinVersionNumber(context, version.toString(), device.getBluetoothDevice().getAddress());
        DeviceInfoHolder.getInstance().updateDeviceNornelinVersion(version.toString());
    }

}
