/*
 * Reads the device's firmware release over PDP and records it in two places: HeadsetPreferences,
 * keyed by the device's Bluetooth address, and the DeviceInfoHolder singleton. The request is sent
 * only when the device is non-null and reports support for FIRMWARE_VERSION.
 */
package com.jalbebex.miriza.pdp;

import android.content.Context;

import com.jalbebex.miriza.metrics.DeviceInfoHolder;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionRequest;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class FirmwareVersionReader {

    public void getAndStoreFirmwareVersion(final Context context, PDPCommunicator communicator, final PDPDevice device) {
        // A null or unsupported device leaves DeviceInfoHolder untouched, whereas
        // NornelinVersionStorage sets an empty string.
        if (device != null && device.checkSupportForSetting(SettingEnum.FIRMWARE_VERSION)) {
            communicator.execute(new FirmwareVersionRequest(), device, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage incomingMessage) {
                    // Other message types are ignored and leave both stores unchanged.
                    if (incomingMessage instanceof FirmwareVersionResponse) {
                        // The release number is stored in both places as its decimal string, so
                        // 215 becomes "215".
                        int firmware = ((FirmwareVersionResponse) incomingMessage).getRelease();
                        HeadsetPreferences.storeFirmwareVersion(context, "" + firmware, device.getBluetoothDevice().getAddress());
                        DeviceInfoHolder.getInstance().updateDeviceFirmware("" + firmware);
                    }
                }

                @Override
                public void onFailure(PDPException e) {
                    // Failure records an empty string, not null as the PID and Nornelin readers do.
                    DeviceInfoHolder.getInstance().updateDeviceFirmware("");
                }
            });
        }
    }

}
