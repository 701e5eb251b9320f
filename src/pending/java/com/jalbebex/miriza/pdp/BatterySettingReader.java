/*
 * Requests battery information and, on a BatteryInfoResponse, copies the charging state, talk time
 * and a percentage built from level and level count into the given headset bean. It then hands
 * that bean to the listener. The request is sent without a device argument, unlike the readers
 * that target a PDPDevice. Any other message type leaves the bean untouched and the listener
 * uncalled.
 */
package com.jalbebex.miriza.pdp;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * Holds no state, so each readBatteryInfo call stands on its own.
 */
public class BatterySettingReader {

    /**
     * Reads the battery information from calbeDor
     *
     * @param headsetBean             the bean updated with the battery information
     * @param calbeDorCommunicator the communicator used to send the request
     * @param callback                notified with the updated bean on success;
     *                                failures are ignored
     */
    public void readBatteryInfo(final RuntimeHeadsetStateBean headsetBean, PDPCommunicator calbeDorCommunicator,
                                final IActivityFragmentListener callback) {
        // getRequestInstance() is called here only to log the message id; the request that is
        // actually sent is fetched again on the next line.
        LogUtilities.d(this, "BR readings attempt - read battery info message >> " + SettingEnum.BATTERY_INFO.getRequestInstance().getPDPMessageId());

        calbeDorCommunicator.execute(SettingEnum.BATTERY_INFO.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // All three bean setters run before the listener is called, so within this
                // callback the listener receives the bean only after it is fully updated.
                if (message instanceof BatteryInfoResponse) {
                    int batteryLevel = ((BatteryInfoResponse) message).getLevel();
                    int numberOfLevels = ((BatteryInfoResponse) message).getNumLevels();
                    boolean isCharging = ((BatteryInfoResponse) message).getCharging();
                    int minutesOfTalkTime = ((BatteryInfoResponse) message).getMinutesOfTalkTime();
                    headsetBean.setCharging(isCharging);
                    headsetBean.setTalkTimeInMinutes(minutesOfTalkTime);
                    // Level and number of levels are passed together so the bean works out the
                    // percentage itself.
                    headsetBean.setBatteryPercentage(batteryLevel, numberOfLevels);
                    callback.refreshBatteryAndWearingStatus(headsetBean);
                    LogUtilities.w(BatterySettingReader.this, "Refresh Battery and Wearing status onGetWearingStateResponse() Talk Time: " + headsetBean.getTalkTimeInMinutes());
                }
            }

            @Override
            public void onFailure(PDPException exception) {
            }
        });
    }

}
