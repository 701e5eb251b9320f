package com.jalbebex.miriza.pdp;

import android.content.Context;

import com.jalbebex.miriza.metrics.DeviceInfoHolder;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.USBPIDRequest;
import com.jalbebex.pdp.protocol.setting.USBPIDResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * Reads the USB PID of a headset. See getAndStorePID for the null and failure rules.
 */
public class PIDReader {

    /**
     * Read DEV_USB_PID setting from currently connected headset and persist it into shared preferences.
     * If the device is null or doesn't support this PDP setting nothing is done; if reading fails
     * the device PID is set to null.
     *
     * @param context the Android context
     * @param communicator the communicator implementation
     * @param device Headset device or null
     */
    public void getAndStorePID(final Context context, PDPCommunicator communicator, final PDPDevice device) {
        // When this is skipped, DeviceInfoHolder keeps whatever PID it already held.
        if (device != null && device.checkSupportForSetting(SettingEnum.USB_PID)) {
            communicator.execute(new USBPIDRequest(), device, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage incomingMessage) {
                    // Other response types are ignored, and neither preferences nor the holder are
                    // touched.
                    if(incomingMessage instanceof USBPIDResponse){
                        Integer PID = ((USBPIDResponse) incomingMessage).getPid();
                        // Stored per headset, keyed by its Bluetooth address, then mirrored into
                        // DeviceInfoHolder.
                        HeadsetPreferences.storePID(context, PID, device.getBluetoothDevice().getAddress());
                        DeviceInfoHolder.getInstance().updateDevicePID(PID);
                    }
                }

                @Override
                public void onFailure(PDPException e) {
                    // Null here marks a failed read. This differs from the unsupported case, where
                    // the holder is left untouched.
                    LogUtilities.e(PIDReader.this, "failure reading the pid");
                    DeviceInfoHolder.getInstance().updateDevicePID(null);
                }
            });
        }
    }

}
