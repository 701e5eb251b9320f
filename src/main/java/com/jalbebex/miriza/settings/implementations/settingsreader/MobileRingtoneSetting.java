/*
 * Reads the mobile-interface ringtone setting from a device reply and turns it into a server value
 * string. The constructor gives the base class the request instance for this SettingEnum.
 * isSupported asks the device about the same enum. getValueAsString maps a
 * MobileInterfaceRingtoneResponse onto a server constant.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MobileInterfaceRingtoneResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MobileRingtoneSetting extends SettingsIntepretation implements ValueIntepretation {
    public MobileRingtoneSetting() {
        super(SettingEnum.MOBILE_INTERFACE_RINGTONE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_MOBILE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.MOBILE_INTERFACE_RINGTONE);
    }

    @Override
    public String getValueAsString(IncomingMessage message) {
        if(message instanceof MobileInterfaceRingtoneResponse) {
            // Only ring tones 0 and 3 have a server constant here. Any other number leaves the
            // switch and reaches the empty-string return, as does a message of another type.
            switch (((MobileInterfaceRingtoneResponse) message).getRingTone()) {
                case 0: return ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_1.value;
                case 3: return ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_OFF.value;
            }
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
