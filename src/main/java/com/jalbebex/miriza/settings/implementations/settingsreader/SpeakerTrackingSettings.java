/*
 * Reads the speaker tracking mode from the device and reduces it to an on/off string under the
 * SPEAKER_TRACKING title.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SpeakerTrackingRequest;
import com.jalbebex.pdp.protocol.setting.SpeakerTrackingResponse;

public class SpeakerTrackingSettings extends SettingsIntepretation implements ValueIntepretation  {

    public SpeakerTrackingSettings() {
        super(SettingEnum.SPEAKER_TRACKING.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return Titles.SPEAKER_TRACKING.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.SPEAKER_TRACKING);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof SpeakerTrackingResponse) {
            SpeakerTrackingResponse speakerTrackingModeResponse = (SpeakerTrackingResponse) incomingMessage;
            // Only the off type counts as disabled; every other type value becomes true, whatever
            // mode it names, so different non-off modes are not told apart in the result. For
            // example, a type equal to off.getValue() gives "false" and any other type gives
            // "true".
            final boolean value = speakerTrackingModeResponse.getType() != SpeakerTrackingRequest.Type.off.getValue();
            return convertBoolean2String(value);
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }

}
