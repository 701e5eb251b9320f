/*
 * Turns A2DP off on a device and later turns it back on if it had been on. readAndDisable sends a
 * mode read and then a disable command. The read's reply, if it is an A2DPModeResponse, records
 * the earlier state in mIsEnabled. restore re-enables A2DP only when that record is true, so it
 * relies on the read's callback having run first.
 */
package com.jalbebex.dfulib.pdp;

import android.content.Context;

import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.A2DPModeCommand;
import com.jalbebex.pdp.protocol.setting.A2DPModeRequest;
import com.jalbebex.pdp.protocol.setting.A2DPModeResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

public class A2dpController {

    /**
     * Stays null until a read reply arrives; null and false both make restore do nothing.
     */
    private Boolean mIsEnabled;

    public void readAndDisable(Context context, PDPDevice device) {
        PDPCommunicator.getInstance(context).execute(new A2DPModeRequest(), device, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage response) {
                if (response instanceof A2DPModeResponse) {
                    mIsEnabled = ((A2DPModeResponse) response).getEnable();
                }
            }

            @Override
            public void onFailure(PDPException exception) {

            }
        });

        // Sent right after the read is queued, without waiting for the read's reply.
        A2DPModeCommand command = new A2DPModeCommand();
        command.setEnable(false);
        PDPCommunicator.getInstance(context).execute(command, device, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage response) {

            }

            @Override
            public void onFailure(PDPException exception) {

            }
        });
    }

    public void restore(Context context, PDPDevice device) {
        // The recorded state is not cleared here, so each further call to restore sends the enable
        // command again.
        if (mIsEnabled != null && mIsEnabled) {
            A2DPModeCommand command = new A2DPModeCommand();
            command.setEnable(true);
            PDPCommunicator.getInstance(context).execute(command, device, new MessageCallback() {
                @Override
                public void onSuccess(IncomingMessage response) {

                }

                @Override
                public void onFailure(PDPException exception) {

                }
            });
        }
    }
}
