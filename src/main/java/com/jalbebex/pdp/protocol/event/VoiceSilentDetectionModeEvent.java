/*
 * Decodes the silence detection mode event: parse reads the single byte after the header into
 * mMode. setMode lets a caller build an event by hand and returns this, so calls can be chained.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.Event;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event whose payload is one mode byte after the 8-byte header.
 */
public class VoiceSilentDetectionModeEvent extends Event {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VoiceSilentDetectionModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.VOICE_SILENT_DETECTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VoiceSilentDetectionModeEvent(byte[] message) {
        parse(message);
    }

    public VoiceSilentDetectionModeEvent() {
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // Under eight bytes, copyOfRange throws IllegalArgumentException. Exactly eight bytes give
        // an empty buffer, and get() then throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // The byte is sign-extended, so 0x80 becomes -128. Any bytes after the first payload
           // byte are ignored.
           mMode = (int)buffer.get();
    }

    private Integer mMode;

    public VoiceSilentDetectionModeEvent setMode(Integer value)
    {
        mMode = value;
        return this;
    }

    public Integer getMode()
    {
        return mMode;
    }

}
