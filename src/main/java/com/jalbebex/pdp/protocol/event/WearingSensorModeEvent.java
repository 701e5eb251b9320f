/*
 * Decodes the wearing sensor mode event: parse skips the eight-byte header, hands the first
 * payload byte to MessageUtility.byteToBoolean and stores the result in mState. After the
 * no-argument constructor, mState stays null until setState gives it a value; setState returns
 * this for chaining.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.Event;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event whose payload is one flag byte, turned into mState by MessageUtility.byteToBoolean.
 */
public class WearingSensorModeEvent extends Event {

    private static final long serialVersionUID = 1L;
    public static final String TAG= WearingSensorModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.WEARING_SENSOR_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public WearingSensorModeEvent(byte[] message) {
        parse(message);
    }

    public WearingSensorModeEvent() {
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));
            
                    
        // Only the first payload byte is read. Under eight bytes, copyOfRange throws
        // IllegalArgumentException, and exactly eight bytes make get() throw
        // BufferUnderflowException.
        mState = MessageUtility.byteToBoolean( buffer.get() );                
    }

    private Boolean mState;

    public WearingSensorModeEvent setState(Boolean value)
    {
        mState = value;
        return this;
    }

    public Boolean getState()
    {
        return mState;
    }

}
