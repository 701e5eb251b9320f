/*
 * Requests the headset's wearing state through the WEARING_STATE_MODE setting. On a
 * WearingStateModeResponse it writes the worn flag into the shared RuntimeHeadsetStateBean. It
 * then asks the fragment listener to refresh battery and wearing status from that bean.
 */
package com.jalbebex.miriza.pdp;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingStateModeResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

public class WearingStateReader {

    public void readWearingInfo(final RuntimeHeadsetStateBean headsetBean, PDPCommunicator pdpCommunicator, final IActivityFragmentListener callback) {
        LogUtilities.d(this, "WearingStateReader readWearingInfo - read wearing info message >> " + SettingEnum.WEARING_STATE_MODE.getRequestInstance().getPDPMessageId());
        pdpCommunicator.execute(SettingEnum.WEARING_STATE_MODE.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                LogUtilities.d(WearingStateReader.this, "WearingStateReader readWearingInfo onRegistrationSuccess");
                // Any other message type leaves the bean unchanged and skips the listener.
                if (incomingMessage instanceof WearingStateModeResponse) {
                    WearingStateModeResponse wearingStateResponse = (WearingStateModeResponse) incomingMessage;
                    boolean wearOn = wearingStateResponse.getWorn();
                    // The bean is updated before the listener call so the refresh reads the new
                    // worn value.
                    headsetBean.setBeingWorn(wearOn);
                    callback.refreshBatteryAndWearingStatus(headsetBean);
                    LogUtilities.w(WearingStateReader.this, "Refresh Battery and Wearing status readWearingInfo() Talk Time: " + headsetBean.getTalkTimeInMinutes());
                }
			}
			
			@Override
            public void onFailure (PDPException exception){ LogUtilities.d(WearingStateReader.this, "WearingStateReader onFailure"); }

        });
    }
}
