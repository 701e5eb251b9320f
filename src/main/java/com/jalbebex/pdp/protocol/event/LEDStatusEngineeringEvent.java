/*
 * Decodes an event carrying two one-byte numbers, an ID and a state, from a raw message into
 * Integer fields that chaining setters can also fill. The byte[] constructor parses at once; the
 * empty one leaves both fields null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * LEDStatusEngineeringEvent Event message
 */
@SuppressWarnings("all")
public class LEDStatusEngineeringEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDStatusEngineeringEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.LED_STATUS_ENGINEERING;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mID;
    private Integer mState;

    public LEDStatusEngineeringEvent setID(Integer ID)
    {
        mID = ID;
        return this;
    }

    public Integer getID()
    {
        return mID;
    }

    public LEDStatusEngineeringEvent setState(Integer state)
    {
        mState = state;
        return this;
    }

    public Integer getState()
    {
        return mState;
    }


    public LEDStatusEngineeringEvent()
    {

    }

    public LEDStatusEngineeringEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // The cast keeps the byte's sign, so values run from -128 to 127, and a wire byte 0xFF
        // reads as -1.
        mID = (int)byteBuffer.get();

        // The state is the second byte after offset eight; a payload shorter than two bytes makes
        // get throw BufferUnderflowException.
        mState = (int)byteBuffer.get();

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}
