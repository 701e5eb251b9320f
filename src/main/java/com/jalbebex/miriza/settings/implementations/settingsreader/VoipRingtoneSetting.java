/*
 * Reads the VoIP interface ringtone setting and reports it under the RINGTONE_VOIP server title.
 * The request and the support check both use SettingEnum.VOIP_INTERFACE_RINGTONE. The ringtone
 * code in the response is mapped to one of two named values.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VoIPInterfaceRingtoneResponse;

public class VoipRingtoneSetting extends SettingsIntepretation implements ValueIntepretation {


    public VoipRingtoneSetting() {
        super(SettingEnum.VOIP_INTERFACE_RINGTONE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_VOIP.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.VOIP_INTERFACE_RINGTONE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Other message types skip the switch and get the empty result.
        if (incomingMessage instanceof VoIPInterfaceRingtoneResponse) {
            VoIPInterfaceRingtoneResponse response = (VoIPInterfaceRingtoneResponse) incomingMessage;
            // Only codes 0 and 3 have a mapping: 0 gives RINGTONE_VOLUME_SOUND_1 and 3 gives
            // RINGTONE_VOLUME_SOUND_OFF. Codes such as 1 or 2 fall out of the switch and return
            // the empty string.
            switch (response.getRingTone()) {
                case 0: return  ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_1.value;
                case 3: return  ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_OFF.value;
            }
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
