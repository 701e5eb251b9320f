/*
 * Decodes the volume tone behavior event into mConfiguration. The byte-array constructor parses
 * right away, reading the first byte after the eight-byte header. The empty constructor and the
 * chaining setConfiguration build an event by hand.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.Event;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event that carries the tone configuration as one byte after the 8-byte header.
 */
public class VolumeToneBehaviorEvent extends Event {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeToneBehaviorEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.VOLUME_TONE_BEHAVIOR;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VolumeToneBehaviorEvent(byte[] message) {
        parse(message);
    }

    public VolumeToneBehaviorEvent() {
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // copyOfRange copies only the tail, so the header bytes never reach the buffer and the
        // buffer's position 0 is the configuration byte.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // The cast is signed, so 0x90 reads as -112.
           mConfiguration = (int)buffer.get();
    }

    private Integer mConfiguration;

    public VolumeToneBehaviorEvent setConfiguration(Integer value)
    {
        mConfiguration = value;
        return this;
    }

    public Integer getConfiguration()
    {
        return mConfiguration;
    }

}
