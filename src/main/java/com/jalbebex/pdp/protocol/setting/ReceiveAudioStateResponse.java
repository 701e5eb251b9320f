/*
 * Decodes the success reply for the receive-audio-state setting. parse skips an 8-byte prefix and
 * converts the following byte into the mState flag through MessageUtility.byteToBoolean. The
 * two-argument constructor parses at once, while the no-argument constructor and the chaining
 * setter build the object without bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ReceiveAudioStateResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ReceiveAudioStateRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.RECEIVE_AUDIO_STATE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * This is a boxed Boolean that stays null until parse or setState assigns it.
     */
    private Boolean mState;

    /**
    * @param state the mState to set
    */
    public ReceiveAudioStateResponse setState(Boolean state) {
        this.mState = state;
        return this;
    }

    /**
    * @return the mState
    */
    public Boolean getState() {
        return mState;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param message
    */
    public ReceiveAudioStateResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public ReceiveAudioStateResponse() {
        // Uses -1 as the internal id for an object not created from a received message.
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // payload follows the first 8 bytes
        int start = 8;
        // A message under 8 bytes makes copyOfRange throw. A message of exactly 8 bytes leaves
        // nothing for the get below, which then throws BufferUnderflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        mState = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
