/*
 * Reads the wearing sensor mode and reports it under the WEARING_SENSOR_MASTER server title. The
 * request and the support check both use SettingEnum.WEARING_SENSOR_MODE. The response's state
 * flag is turned into text by the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorModeResponse;

public class WearingSensorStatusSetting extends SettingsIntepretation implements ValueIntepretation {

    public WearingSensorStatusSetting() {
        super(SettingEnum.WEARING_SENSOR_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.WEARING_SENSOR_MASTER.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.WEARING_SENSOR_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Starts empty so that any message other than a WearingSensorModeResponse returns an empty
        // string.
        String value = "";
        if (incomingMessage instanceof WearingSensorModeResponse) {
            WearingSensorModeResponse response = (WearingSensorModeResponse) incomingMessage;
            // This response exposes getState instead of the getEnable used by the other on/off
            // readers, but it feeds the same conversion.
            value = convertBoolean2String(response.getState());
        }
        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
