/*
 * Reads whether the VoIP interface ringtone mode is enabled and reports it under the
 * RINGTONE_VOIP_MODE server title. Both the request and the support check use
 * SettingEnum.VOIP_INTERFACE_RINGTONE_MODE. The enable flag of a matching response is turned into
 * text by the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VoIPInterfaceRingtoneModeResponse;

public class VoipRingtoneModeSetting extends SettingsIntepretation implements ValueIntepretation {

    public VoipRingtoneModeSetting() {
        super(SettingEnum.VOIP_INTERFACE_RINGTONE_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_VOIP_MODE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.VOIP_INTERFACE_RINGTONE_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // An empty default covers any message that is not a VoIPInterfaceRingtoneModeResponse, so
        // the cast below only runs after the type check.
        String value = "";
        if (incomingMessage instanceof VoIPInterfaceRingtoneModeResponse) {
            VoIPInterfaceRingtoneModeResponse response = (VoIPInterfaceRingtoneModeResponse) incomingMessage;
            value = convertBoolean2String(response.getEnable());
        }
        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
