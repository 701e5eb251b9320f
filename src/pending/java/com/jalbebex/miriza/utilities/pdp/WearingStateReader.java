/*
 * Reads whether the headset is currently worn, stores the result in the shared runtime headset
 * bean, and then asks the listener to refresh its battery and wearing display. The update happens
 * asynchronously when a WearingStateResponse arrives. Other reply types are ignored, and failures
 * are only logged.
 */
package com.jalbebex.miriza.utilities.pdp;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingStateResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

public class WearingStateReader
{

    public void readWearingInfo(final RuntimeHeadsetStateBean headsetBean, PDPCommunicator calbeDorCommunicator, final IActivityFragmentListener callback) {
        LogUtilities.d(this, "WearingStateReader readWearingInfo - read wearing info message >> " + SettingEnum.WEARING_STATE.getRequestInstance().getPDPMessageId());
        calbeDorCommunicator.execute(SettingEnum.WEARING_STATE.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                LogUtilities.d(WearingStateReader.this, "WearingStateReader readWearingInfo onSuccess");
                if (message instanceof WearingStateResponse) {
                    boolean wearOn = ((WearingStateResponse) message).getWorn();

                    //store wearing state to headset bean

                    headsetBean.setBeingWorn(wearOn);
                    callback.refreshBatteryAndWearingStatus(headsetBean);
                    LogUtilities.w(WearingStateReader.this, "Refresh Battery and Wearing status readWearingInfo() Talk Time: " + headsetBean.getTalkTimeInMinutes());
                }
            }

            @Override
            public void onFailure(PDPException e)
            {
                // Nothing is changed on failure, so the bean keeps its last wearing state and the
                // listener is not refreshed.
                LogUtilities.d(WearingStateReader.this, "WearingStateReader onFailure");
            }
        });
    }
}
