/*
 * Reads the audio status from the device and reports the microphone mute state through
 * MessageSender over the given GoogleApiClient, logging success or failure.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.services.communication.MessageSender;
import com.jalbebex.miriza.services.message.Message;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.AudioStatusResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class MuteMic {

    public void readMicMuteInfo(PDPCommunicator calbeDorCommunicator, final GoogleApiClient googleApiClient) {
        calbeDorCommunicator.execute(SettingEnum.AUDIO_STATUS.getRequestInstance(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // Replies of any other type are dropped without a log line, so no state message is
                // sent for them.
                if (message instanceof AudioStatusResponse) {
                    AudioStatusResponse audioStatus = (AudioStatusResponse) message;
                    int micMute = audioStatus.getMicGain();
                    MessageSender.sendMessage(googleApiClient, Message.MIC_MUTE_STATE_SET,
                            ( micMute == 0 ) ? "true".getBytes() : "false".getBytes() );
                    LogUtilities.d(MuteMic.this, "reading succeeded");
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                LogUtilities.e(MuteMic.this, "reading failed with exception: " + exception);
            }
        });
    }

}
