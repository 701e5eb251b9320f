/*
 * Asks a connected headset for its firmware release and saves it in the headset preferences, keyed
 * by the headset's Bluetooth address. The request is sent only when the device reports support for
 * the firmware version setting. The value is stored later, from the success callback, and failures
 * are ignored.
 */
package com.jalbebex.miriza.utilities.pdp;

import android.content.Context;

import com.jalbebex.miriza.utilities.storage.HeadsetPreferences;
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
        // Devices without this setting get no request, so nothing is stored for them.
        if(device.checkSupportForSetting(SettingEnum.FIRMWARE_VERSION)) {
            communicator.execute(new FirmwareVersionRequest(), device, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage incomingMessage) {
                    // Only a FirmwareVersionResponse carries the release number; any other reply
                    // type is dropped without storing anything.
                    if (incomingMessage instanceof FirmwareVersionResponse) {
                        int firmware = ((FirmwareVersionResponse) incomingMessage).getRelease();
                        HeadsetPreferences.storeFirmwareVersion(context, firmware, device.getBluetoothDevice().getAddress());
                    }
                }
                @Override
                public void onFailure(PDPException e) {
                }
            });
        }
    }
}
