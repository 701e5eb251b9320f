/*
 * Reads the mobile interface audio bandwidth and reports it to the server under the HD voice title
 * as a narrowband or wideband value. The constructor passes the
 * SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH request to the base class, and isSupported asks the
 * device about the same entry.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MobileInterfaceAudioBandwidthResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class HDVoiceSetting extends SettingsIntepretation implements ValueIntepretation {
    public HDVoiceSetting() {
        super(SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.HD_VOICE_MOBILE.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof MobileInterfaceAudioBandwidthResponse) {
            // The cast relies on the instanceof check above. Codes other than 1 and 2, such as 0
            // or 3, hit default and leave the switch.
            switch (((MobileInterfaceAudioBandwidthResponse) incomingMessage).getBandwidth()) {
                case 1:
                    return ServerSettingsConstants.Values.HD_VOICE_NARROWBAND.value;
                case 2:
                    return ServerSettingsConstants.Values.HD_VOICE_WIDEBAND.value;
                default:
                    break;
            }
        }
        // An empty string covers unknown bandwidth codes, other message classes and null.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
