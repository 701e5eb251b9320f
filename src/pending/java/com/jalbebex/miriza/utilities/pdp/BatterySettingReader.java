/*
 * Reads battery information from the headset over PDP and copies the charging state, talk time and
 * battery level into the shared runtime headset bean. It then asks the listener to refresh its
 * battery and wearing display. The request is asynchronous: the bean is updated only when a
 * BatteryInfoResponse arrives, and a failure leaves both the bean and the listener untouched.
 */
package com.jalbebex.miriza.utilities.pdp;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class BatterySettingReader
{
    
    public void readBatteryInfo(final RuntimeHeadsetStateBean headsetBean, PDPCommunicator calbeDorCommunicator, final IActivityFragmentListener callback) {
        
        LogUtilities.d(this, "BR readings attempt - read battery info message >> " + SettingEnum.BATTERY_INFO.getRequestInstance().getPDPMessageId());

        calbeDorCommunicator.execute(SettingEnum.BATTERY_INFO.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // Any reply other than a BatteryInfoResponse is ignored, so the bean keeps its
                // previous battery values.
                if (message instanceof BatteryInfoResponse) {

                        int batteryLevel = ((BatteryInfoResponse) message).getLevel();
                        int numberOfLevels = ((BatteryInfoResponse) message).getNumLevels();
                        boolean isCharging = ((BatteryInfoResponse) message).getCharging();
                        int minutesOfTalkTime = ((BatteryInfoResponse) message).getMinutesOfTalkTime();

                        //store battery level to headset bean
                        headsetBean.setCharging(isCharging);
                        headsetBean.setTalkTimeInMinutes(minutesOfTalkTime);
                        // The raw level only has meaning against the number of levels reported
                        // with it, so both go to the bean together.
                        headsetBean.setBatteryPercentage(batteryLevel, numberOfLevels);
                        // The listener is told only after all three fields are set, so it sees
                        // charge, talk time and level from the same response.
                        callback.refreshBatteryAndWearingStatus(headsetBean);
                        LogUtilities.w(BatterySettingReader.this, "Refresh Battery and Wearing status onGetWearingStateResponse() Talk Time: " + headsetBean.getTalkTimeInMinutes());
                    }
            }

            @Override
            public void onFailure(PDPException e) {
            }
        });
    }

}
