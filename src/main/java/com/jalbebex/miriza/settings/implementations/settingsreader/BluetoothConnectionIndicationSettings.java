/*
 * Reads which indication a device gives on Bluetooth connection and maps the numeric type in the
 * reply to one of two server value strings. The request comes from
 * SettingEnum.BLUETOOTH_INDICATION_TYPE and is passed to the base class at construction, and
 * support is checked against the same enum entry. Decoding compares the reply's type with the
 * codes defined on the request-side Type enum.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.BluetoothConnectionIndicationTypeRequest;
import com.jalbebex.pdp.protocol.setting.BluetoothConnectionIndicationTypeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class BluetoothConnectionIndicationSettings extends SettingsIntepretation implements ValueIntepretation {
    public BluetoothConnectionIndicationSettings() {
        super(SettingEnum.BLUETOOTH_INDICATION_TYPE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.BLUETOOTH_CONNECTION_INDICATION_TYPE.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.BLUETOOTH_INDICATION_TYPE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof BluetoothConnectionIndicationTypeResponse) {
            BluetoothConnectionIndicationTypeResponse response = ((BluetoothConnectionIndicationTypeResponse) incomingMessage);

            // Tone is tested before Voice, and a type code that matches neither skips both
            // branches.
            if (response.getType() == BluetoothConnectionIndicationTypeRequest.Type.Tone.getValue()) {
                return ServerSettingsConstants.Values.BLUETOOTH_CONNECTION_INDICATION_TYPE_TONE.value;
            } else if (response.getType() == BluetoothConnectionIndicationTypeRequest.Type.Voice.getValue()) {
                return ServerSettingsConstants.Values.BLUETOOTH_CONNECTION_INDICATION_TYPE_VOICE.value;
            }
        }

        // Reached for an unknown type code, for any other message class and for null, so an empty
        // string means the value could not be decoded.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
