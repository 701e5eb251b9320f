/*
 * Event reporting one on/off flag for voice recognition call reject and answer mode; parse reads
 * it from a received message, and getEnable returns it, null until parse or setEnable has run.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.Event;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event of VOICE_RECOGNITION_CALL_REJECT_AND_ANSWER_MODE. Its payload is one flag
 * byte after the 8-byte header.
 */
public class VoiceRecognitionCallRejectAndAnswerModeEvent extends Event {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VoiceRecognitionCallRejectAndAnswerModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.VOICE_RECOGNITION_CALL_REJECT_AND_ANSWER_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
    private Boolean mEnable;

    public VoiceRecognitionCallRejectAndAnswerModeEvent setEnable(Boolean value)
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

    public VoiceRecognitionCallRejectAndAnswerModeEvent(byte[] message) {
        parse(message);
    }

    public VoiceRecognitionCallRejectAndAnswerModeEvent() {
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // Only the first payload byte is read and any later bytes are ignored; a message of
        // exactly 8 bytes leaves the buffer empty, so get throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));
            
                    
        // Any nonzero byte, such as 0x02, reads as true; only 0 gives false.
        mEnable = MessageUtility.byteToBoolean( buffer.get() );                
    }
}
