/*
 * Reports the extended-range mode to the server, deriving it from the device's VoIP
 * maximum-audio-channels setting rather than from a setting of its own. The constructor passes the
 * SettingEnum.VOIP_MAXIMUM_AUDIO_CHANNELS request to the base class, and isSupported checks that
 * same entry. The channel code is mapped straight to "true" or "false" with String.valueOf, not
 * through the inherited boolean converter.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VoIPMaximumAudioChannelsResponse;

public class ExtendedRangeModeSetting extends SettingsIntepretation implements ValueIntepretation  {

    public ExtendedRangeModeSetting() {
        super(SettingEnum.VOIP_MAXIMUM_AUDIO_CHANNELS.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.EXTENDED_RANGE_MODE.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.VOIP_MAXIMUM_AUDIO_CHANNELS);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof VoIPMaximumAudioChannelsResponse) {
            VoIPMaximumAudioChannelsResponse response = ((VoIPMaximumAudioChannelsResponse) incomingMessage);

            // Only codes 1 and 2 are mapped; 0, 3 or any other value hits default and leaves the
            // switch.
            switch (response.getChannels()) {
                case 2:

                    // If the byte contains 0x02 (Decr channels) the extended range is disabled.
                    return String.valueOf(false);
                case 1:

                    // If the byte contains 0x01 (Inc channels) the extended range is enabled.
                    return String.valueOf(true);
                default:
                    break;
            }
        }

        // Returned for unmapped channel codes, other message classes and null.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
