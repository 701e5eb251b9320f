/*
 * Decodes whether voice recognition test events are enabled. The byte-array constructor calls
 * parse, which turns the first payload byte into a Boolean. Until then, or after the no-argument
 * constructor, the flag is null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Whether voice recognition test events fire, the flag that
 * VoiceRecognitionTestEventModeCommand sets; the payload is that one byte.
 */
public class VoiceRecognitionTestEventModeEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = VoiceRecognitionTestEventModeEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.VOICE_RECOGNITION_TEST_EVENT_MODE;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Boolean mVoiceRecognitionEventEnable;

    public Boolean getVoiceRecognitionEventEnable() {
        return mVoiceRecognitionEventEnable;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VoiceRecognitionTestEventModeEvent(byte[] message) {
        parse(message);
    }

    public VoiceRecognitionTestEventModeEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // Bytes 0 to 7 are the header. A message shorter than eight bytes makes copyOfRange throw
        // IllegalArgumentException, and one of exactly eight bytes leaves an empty buffer, so
        // get() throws BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        mVoiceRecognitionEventEnable = MessageUtility.byteToBoolean(bb.get());
    }
}
