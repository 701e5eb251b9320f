/*
 * Decodes the reply to the voice-recognition call reject and answer mode setting into one Boolean.
 * The two-argument constructor passes the frame number to the superclass and then calls parse,
 * which reads the first byte after an 8-byte offset. The no-argument constructor uses frame number
 * -1 and leaves the value null until setEnable is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VoiceRecognitionCallRejectAndAnswerModeResponse extends
        SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VoiceRecognitionCallRejectAndAnswerModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOICE_RECOGNITION_CALL_REJECT_AND_ANSWER_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    private Boolean mEnable;

    /**
     * Returns this so that setter calls can be chained.
     */
    public VoiceRecognitionCallRejectAndAnswerModeResponse setEnable(Boolean value)
    {
        mEnable = value;
        return this;
    }

    public Boolean getEnable()
    {
        return mEnable;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VoiceRecognitionCallRejectAndAnswerModeResponse(final int frameNumber,
        byte[] message) {

        super(frameNumber);
        parse(message);
    }

    public VoiceRecognitionCallRejectAndAnswerModeResponse() {
        super(-1);
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // Copying from index 8 to the end puts message byte 8 at buffer position 0. A message
        // shorter than 8 bytes makes copyOfRange throw IllegalArgumentException, and a message of
        // exactly 8 bytes makes get throw BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));
            
                    
        mEnable = MessageUtility.byteToBoolean( buffer.get() );                
    }
}
