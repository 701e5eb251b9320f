/*
 * Decodes the volume control orientation event: parse copies everything after the eight-byte
 * header and reads its first byte as mOrientation. setOrientation returns this, so a caller can
 * set the value and chain further calls.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.Event;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event that carries the orientation as one byte after the 8-byte header.
 */
public class VolumeControlOrientationEvent extends Event {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeControlOrientationEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.VOLUME_CONTROL_ORIENTATION;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VolumeControlOrientationEvent(byte[] message) {
        parse(message);
    }

    public VolumeControlOrientationEvent() {
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // The signed cast maps payload byte 0xFE to -2. A message of eight bytes or fewer has
           // no payload, and parsing throws.
           mOrientation = (int)buffer.get();
    }

    private Integer mOrientation;

    public VolumeControlOrientationEvent setOrientation(Integer value)
    {
        mOrientation = value;
        return this;
    }

    public Integer getOrientation()
    {
        return mOrientation;
    }

}
