/*
 * Reads the time-weighted average period setting and reports it under the
 * DAILY_LIMIT_TIME_NOISE_EXPOSURE server title. The request and the support check both use
 * SettingEnum.TIME_WEIGHTED_AVERAGE_PERIOD. The device returns a numeric period code, which
 * getValueAsString maps to one of four time-limit values.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.TimeWeightedAveragePeriodResponse;

public class TWASetting extends SettingsIntepretation implements ValueIntepretation {

    public TWASetting() {
        super(SettingEnum.TIME_WEIGHTED_AVERAGE_PERIOD.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.DAILY_LIMIT_TIME_NOISE_EXPOSURE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.TIME_WEIGHTED_AVERAGE_PERIOD);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Only a TimeWeightedAveragePeriodResponse is interpreted; any other message skips the
        // switch and gets the empty result below.
        if (incomingMessage instanceof TimeWeightedAveragePeriodResponse) {
            TimeWeightedAveragePeriodResponse response = (TimeWeightedAveragePeriodResponse) incomingMessage;
            // Codes 1 to 4 map in order to the 2, 4, 6 and 8 hour limits, so code 3 returns
            // TWA_TIME_LIMIT_6HRS. Any other code, such as 0 or 5, has no case and ends at the
            // empty return.
            switch (response.getTwa()) {
                case 1: return  ServerSettingsConstants.Values.TWA_TIME_LIMIT_2HRS.value;
                case 2: return  ServerSettingsConstants.Values.TWA_TIME_LIMIT_4HRS.value;
                case 3: return  ServerSettingsConstants.Values.TWA_TIME_LIMIT_6HRS.value;
                case 4: return  ServerSettingsConstants.Values.TWA_TIME_LIMIT_8HRS.value;
            }
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
