/*
 * Reads the device's time-weighted average noise limit and reports it under the daily dB noise
 * exposure title as an off, 85 dB or 80 dB value. ServerSettingReaderMap registers this class
 * under that same title.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;
import com.jalbebex.miriza.settings.ServerSettingsConstants.Values;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.TimeWeightedAverageValueResponse;

public class TWAPeriodSetting extends SettingsIntepretation implements ValueIntepretation {

    public TWAPeriodSetting() {
        super(SettingEnum.TIME_WEIGHTED_AVERAGE_VALUE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return Titles.DAILY_LIMIT_DB_NOISE_EXPOSURE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.TIME_WEIGHTED_AVERAGE_VALUE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof TimeWeightedAverageValueResponse) {
            TimeWeightedAverageValueResponse timeWeightedAverageValueResponse = (TimeWeightedAverageValueResponse) incomingMessage;

            // Codes map as 0 to off, 1 to the 85 dB limit and 2 to the 80 dB limit. Any other
            // code, or a reply of another message type, leaves the switch without a match and
            // returns the empty string.
            switch (timeWeightedAverageValueResponse.getTwa()) {
                case 0:
                    return Values.TWA_LIMIT_OFF.value;
                case 1:
                    return Values.TWA_LIMIT_85DB.value;
                case 2:
                    return Values.TWA_LIMIT_80DB.value;
            }
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }

}
