/*
 * Reads the headset's Set ID version over PDP and publishes it. When the device supports the
 * SET_ID setting, a SetIDRequest is sent and the response's major, minor, revision and build
 * fields are decoded by BcdVersionConverter into one version string. That string goes to
 * DeviceInfoHolder and is stored in HeadsetPreferences under the device's Bluetooth address. If
 * the setting is unsupported or the read fails, only the DeviceInfoHolder value is cleared to
 * null.
 */
package com.jalbebex.miriza.pdp;

import android.content.Context;
import androidx.annotation.NonNull;

import com.jalbebex.dfulib.util.BcdVersionConverter;
import com.jalbebex.miriza.metrics.DeviceInfoHolder;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.SetIDRequest;
import com.jalbebex.pdp.protocol.setting.SetIDResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class SetIDReader {

    /**
     * Taken once in the constructor and reused inside the asynchronous success callback.
     */
    private final BcdVersionConverter bcdConverter;

    public SetIDReader() {
        this.bcdConverter = BcdVersionConverter.instance();
    }

    /**
     * Returns before the read finishes; the result arrives through the callback. A null device
     * does nothing at all.
     */
    public void getSetID(final Context context, PDPCommunicator communicator, final PDPDevice device) {
        if (device != null) {
            if (!device.checkSupportForSetting(SettingEnum.SET_ID)) {
                // Only the DeviceInfoHolder value is reset here; any Set ID already stored in
                // HeadsetPreferences for this address is left as it is.
                saveDefaultSetID();
            } else {
                // Read Set Id
                communicator.execute(new SetIDRequest(), device, new MessageCallback() {
                    @Override
                    public void onSuccess(final IncomingMessage incomingMessage) {
                        // Any other message type is ignored, so DeviceInfoHolder keeps its earlier
                        // value.
                        if (incomingMessage instanceof SetIDResponse) {
                            // The preference entry is keyed per device by its Bluetooth address.
                            String deviceAddress = device.getBluetoothDevice().getAddress();
                            SetIDResponse response = (SetIDResponse) incomingMessage;

                            // convert the version information to string
                            int[] versionCode = bcdConverter.decodeVersions(
                                    response.getMajor(),
                                    response.getMinor(),
                                    response.getRevision(),
                                    response.getBuild());
                            // The holder is updated before the preference is written, so both hold
                            // the same string once this callback ends.
                            String setIDVersion = bcdConverter.formatVersions(versionCode);

                            // save the version information
                            saveSetID(setIDVersion);

                            // Store setID version in the headset preferences.
                            HeadsetPreferences.storeSetIDVersion(context, setIDVersion, deviceAddress);
                        }
                    }

                    @Override
                    public void onFailure (PDPException e){
                        saveDefaultSetID(); // make sure there is no other version in there
                    }
                });
            }
        }
    }

    /**
     * Null marks that no Set ID is known for the current device.
     */
    private void saveDefaultSetID(){
        DeviceInfoHolder.getInstance().updateDeviceSetID(null);
    }

    /**
     * Callers pass only the formatted version string, never null; clearing goes through
     * saveDefaultSetID.
     */
    private void saveSetID(@NonNull String setId){
        DeviceInfoHolder.getInstance().updateDeviceSetID(setId);
    }

}
