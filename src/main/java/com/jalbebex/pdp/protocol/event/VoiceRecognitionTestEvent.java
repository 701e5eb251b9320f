/*
 * Decodes a voice recognition test event from a raw message. The byte-array constructor runs
 * parse, which skips the first eight bytes and reads the phrase id. The no-argument constructor
 * leaves the id null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A voice recognition test firing; the payload is the id of the recognised phrase, two
 * bytes.
 */
public class VoiceRecognitionTestEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = VoiceRecognitionTestEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.VOICE_RECOGNITION_TEST;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mVoiceRecognitionId;

    public Integer getVoiceRecognitionId() {
        return mVoiceRecognitionId;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VoiceRecognitionTestEvent(byte[] message) {
        parse(message);
    }

    public VoiceRecognitionTestEvent() {
    }

    @Override
    public void parse(byte[] message) {
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        // ByteBuffer reads big-endian, and masking with 0xFFFF turns the signed short into a value
        // from 0 to 65535. For example, payload bytes FF FE give 65534 rather than -2.
        mVoiceRecognitionId = bb.getShort() & 0xFFFF;
    }
}
