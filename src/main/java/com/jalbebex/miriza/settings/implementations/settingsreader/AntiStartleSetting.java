/*
 * Reads the G616 mode setting for the server. It reports the setting under the G616 title, checks
 * device support, and supplies the inherited read request. It converts the enable flag of the
 * matching response into the server's string form.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.G616ModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AntiStartleSetting extends SettingsIntepretation implements ValueIntepretation {

    public AntiStartleSetting() {
        // The base class stores this request, and extractSettingsRequest returns it.
        super(SettingEnum.G616_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.G616.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.G616_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // Stays empty when the message is not a G616ModeResponse.
        String value = "";

        if(msg instanceof G616ModeResponse) {
            G616ModeResponse response = (G616ModeResponse)msg;
            // The boolean is encoded by the inherited converter, the same way as the other on/off
            // readers.
            value = convertBoolean2String(response.getEnable());
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
