/*
 * Reads the ANC smart-timer duration setting for the server. It reports the setting under the
 * ANC-timeout title, checks device support, and supplies the request inherited from the base
 * class. It turns the duration byte in the matching response into one of three server values.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.ANCSmartTimerDurationResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ANCTimeoutSettings extends SettingsIntepretation implements ValueIntepretation {

    /**
     * The base class keeps this request, and extractSettingsRequest hands it back later.
     */
    public ANCTimeoutSettings() {
        super(SettingEnum.ANC_SMART_TIMER_DURATION.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ANC_TIMEOUT.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.ANC_SMART_TIMER_DURATION);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // The empty string is the result both for an unrelated message and for a duration matching
        // no case below.
        String value = "";

        if(msg instanceof ANCSmartTimerDurationResponse) {

            ANCSmartTimerDurationResponse response = (ANCSmartTimerDurationResponse)msg;
            int anc = response.getDuration().intValue() & 0xFF; //Mask treat the byte as a unsigned value (from 0x00 to 0xff) instead of signed value (-128 to 127)
            // Example: if the duration arrives as the signed byte -16, the mask makes it 240,
            // which matches case 0xF0. Without the mask, -16 would match nothing. An unlisted
            // duration such as 0x3C leaves the value empty.
            switch (anc) {
                case 0x00:
                    value = ServerSettingsConstants.Values.ANC_TIMEOUT_OFF.value;
                    break;

                case 0xF0:
                    value = ServerSettingsConstants.Values.ANC_TIMEOUT_4HRS.value;
                    break;

                case 0x78:
                    value = ServerSettingsConstants.Values.ANC_TIMEOUT_2HRS.value;
                    break;
            }
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Returns the request passed to the base constructor, so this is the same object on every
        // call.
        return getSettingsRequest();
    }
}
