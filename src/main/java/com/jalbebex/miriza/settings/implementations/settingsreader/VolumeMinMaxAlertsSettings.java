/*
 * Reads the volume min/max alerts setting and reports it under the VOLUME_MIN_MAX_ALERTS server
 * title. The request and the support check both use SettingEnum.VOLUME_MIN_MAX_ALERTS. The alert
 * type in the response is turned into either a tone value or a voice value.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VolumeMinMaxAlertsRequest;
import com.jalbebex.pdp.protocol.setting.VolumeMinMaxAlertsResponse;

public class VolumeMinMaxAlertsSettings extends SettingsIntepretation implements ValueIntepretation {

    public VolumeMinMaxAlertsSettings() {
        super(SettingEnum.VOLUME_MIN_MAX_ALERTS.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.VOLUME_MIN_MAX_ALERTS.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.VOLUME_MIN_MAX_ALERTS);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
       // Remains empty for other message types and for a response whose type matches neither known
       // alert type.
       String value = "";
        if (incomingMessage instanceof VolumeMinMaxAlertsResponse) {
            VolumeMinMaxAlertsResponse response = (VolumeMinMaxAlertsResponse) incomingMessage;
            // The response type is compared with the numeric values of
            // VolumeMinMaxAlertsRequest.Type, tone first and then voice, so reading a setting uses
            // the same codes as requesting it. If the tone and voice values were ever equal, the
            // tone branch would win.
            if (response.getType() == VolumeMinMaxAlertsRequest.Type.tone.getValue()) {
                value = ServerSettingsConstants.Values.VOLUME_MIN_MAX_ALERTS_TONE.value;
            } else if (response.getType() == VolumeMinMaxAlertsRequest.Type.voice.getValue()) {
                value = ServerSettingsConstants.Values.VOLUME_MIN_MAX_ALERTS_VOICE.value;
            }
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
