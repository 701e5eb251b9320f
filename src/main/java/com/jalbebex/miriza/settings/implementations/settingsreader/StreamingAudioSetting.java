/*
 * Reads whether A2DP streaming is enabled on the device and reports it as "true" or "false" under
 * the AD2P_STREAMING_MUSIC title.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.A2DPModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class StreamingAudioSetting extends SettingsIntepretation implements ValueIntepretation{

    public StreamingAudioSetting() {
        super(SettingEnum.A2DP_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return Titles.AD2P_STREAMING_MUSIC.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        // Uses A2DP_MODE, the same enum the constructor requests, to ask the device whether it
        // supports this setting.
        return pdpDevice.checkSupportForSetting(SettingEnum.A2DP_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof A2DPModeResponse) {
            A2DPModeResponse a2DPModeResponse = (A2DPModeResponse) incomingMessage;
            // The base helper turns getEnable's boolean into text; a reply of any other message
            // type gives an empty string rather than "false".
            return convertBoolean2String(a2DPModeResponse.getEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }

}
