/*
 * Turns the device's online indicator feature mode reply into the server's online LED indicator
 * value. The OLI_FEATURE_MODE request instance goes to the base class, and isSupported checks the
 * same enum. getValueAsString reads the OLI enable field.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.OLIFeatureModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class OnlineIndicatorSetting extends SettingsIntepretation implements ValueIntepretation {
    public OnlineIndicatorSetting() {
        super(SettingEnum.OLI_FEATURE_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ONLINE_LED_INDICATOR.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.OLI_FEATURE_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage message) {
        if(message instanceof OLIFeatureModeResponse) {
            OLIFeatureModeResponse response = (OLIFeatureModeResponse) message;
            // The enable field is passed to the inherited int converter, not the boolean one used
            // by the other settings here.
            return convertInt2String(response.getOLIEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
