/*
 * Decodes the wearing state mode event into mWorn, a Boolean that the byte-array constructor fills
 * by parsing. setWorn sets it directly and returns this, so setters can be chained; after the
 * no-argument constructor it is null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.Event;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event whose payload is one flag byte after the 8-byte header, stored as mWorn.
 */
public class WearingStateModeEvent extends Event {

    private static final long serialVersionUID = 1L;
    public static final String TAG= WearingStateModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.WEARING_STATE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public WearingStateModeEvent(byte[] message) {
        parse(message);
    }

    public WearingStateModeEvent() {
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // The payload starts at index 8. A shorter message makes copyOfRange throw
        // IllegalArgumentException, and one of exactly eight bytes leaves nothing for get(), which
        // throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));
            
                    
        mWorn = MessageUtility.byteToBoolean( buffer.get() );                
    }

    private Boolean mWorn;

    public WearingStateModeEvent setWorn(Boolean value)
    {
        mWorn = value;
        return this;
    }

    public Boolean getWorn()
    {
        return mWorn;
    }

}
