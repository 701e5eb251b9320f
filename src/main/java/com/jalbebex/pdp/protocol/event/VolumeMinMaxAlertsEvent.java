/*
 * Decodes a volume min/max alert event: its one payload byte, read right after the eight-byte
 * header, becomes mType. The no-argument constructor plus setType build an event without parsing,
 * and setType returns this.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.Event;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with a single type byte after the 8-byte header.
 */
public class VolumeMinMaxAlertsEvent extends Event {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeMinMaxAlertsEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.VOLUME_MIN_MAX_ALERTS;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VolumeMinMaxAlertsEvent(byte[] message) {
        parse(message);
    }

    public VolumeMinMaxAlertsEvent() {
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // The byte is read signed, so values above 0x7F come out negative (0xC8 gives -56).
           // Only the first payload byte is used.
           mType = (int)buffer.get();
    }

    private Integer mType;

    public VolumeMinMaxAlertsEvent setType(Integer value)
    {
        mType = value;
        return this;
    }

    public Integer getType()
    {
        return mType;
    }

}
