/*
 * Reads the device's reply for the AUDIO_SENSING_MODE setting as a single flag. The two-argument
 * constructor parses the message at once. The empty constructor leaves the flag null for
 * setAudioSensing to fill, and that setter returns the instance so calls can be chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AudioSensingModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AudioSensingModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUDIO_SENSING_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Kept as a Boolean object, so null means the flag has been neither parsed nor set.
     */
    private Boolean mAudioSensing;

    public AudioSensingModeResponse setAudioSensing(Boolean audioSensing) {
        mAudioSensing = audioSensing;
        return this;
    }
    public Boolean getAudioSensing() {
        return mAudioSensing;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AudioSensingModeResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 is used when there is no received message.
     */
    public AudioSensingModeResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // Skips the first eight bytes. A null message, or one shorter than eight bytes, makes
        // copyOfRange throw.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        
        // Only the first payload byte is used, and MessageUtility.byteToBoolean turns it into the
        // flag. Any later bytes are ignored, and an empty payload makes get throw
        // BufferUnderflowException.
        mAudioSensing = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
