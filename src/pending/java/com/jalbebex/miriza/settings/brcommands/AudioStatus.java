/*
 * Reads the headset audio status and sends the speaker gain, shifted up by one, as a volume status
 * message through MessageSender over the given GoogleApiClient. Failures are ignored.
 */
package com.jalbebex.miriza.settings.brcommands;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.services.communication.MessageSender;
import com.jalbebex.miriza.services.message.Message;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.AudioStatusRequest;
import com.jalbebex.pdp.protocol.setting.AudioStatusResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

public class AudioStatus {

    private final static String TAG = AudioStatus.class.getSimpleName();

    public void readSCOVolumeLevel(PDPCommunicator PDPCommunicator, final GoogleApiClient googleApiClient) {
        final AudioStatusRequest audioStatusRequest = new AudioStatusRequest();
        PDPCommunicator.execute(audioStatusRequest, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                AudioStatusResponse audioStatusResponse = (AudioStatusResponse) incomingMessage;
                // The sent value is the gain plus one. For example, a speaker gain of 4 becomes 5
                // and goes out as the bytes of the text "5" in the platform default charset.
                Integer volume = audioStatusResponse.getSpeakerGain() + 1;
                Log.v(TAG, "Volume is:" + volume);
                MessageSender.sendMessage(googleApiClient, Message.VOLUME_STATUS_SET, volume.toString().getBytes());
            }

            @Override
            public void onFailure(PDPException e) {
                //Do nothing
            }
        });
    }

}
