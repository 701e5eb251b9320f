/*
 * Decodes an event with three variable-length byte fields, an ID, a color and a state, from a raw
 * message. The fields are exposed through getters and chaining setters. parse reads them in that
 * fixed order, each preceded by its own size, so each field's position depends on the lengths
 * before it. The byte[] constructor parses at once; the empty one leaves all three null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * LEDStatusGenericEvent Event message
 */
@SuppressWarnings("all")
public class LEDStatusGenericEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDStatusGenericEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.LED_STATUS_GENERIC;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private byte[] mID;
    private byte[] mColor;
    private byte[] mState;

    /**
     * Stores the given array itself rather than a copy, as the other setters here do.
     */
    public LEDStatusGenericEvent setID(byte[] ID)
    {
        mID = ID;
        return this;
    }

    public byte[] getID()
    {
        return mID;
    }

    public LEDStatusGenericEvent setColor(byte[] color)
    {
        mColor = color;
        return this;
    }

    public byte[] getColor()
    {
        return mColor;
    }

    public LEDStatusGenericEvent setState(byte[] state)
    {
        mState = state;
        return this;
    }

    public byte[] getState()
    {
        return mState;
    }


    public LEDStatusGenericEvent()
    {

    }

    public LEDStatusGenericEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        // Bytes before offset eight are skipped, and copyOfRange copies the rest, so the caller
        // may reuse its array after parsing.
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // Each field is a 16-bit big-endian length followed by that many bytes
        int mIDLength;
        // Example: prefix 0x00 0x05 gives (0 << 8) | 5 = 5; the 0xFF masks stop sign extension, so
        // a length runs from 0 to 65535 and is never negative.
        mIDLength = byteBuffer.get() & 0xFF;
        mIDLength = (mIDLength << 8) | (byteBuffer.get() & 0xFF);
        mID = new byte[mIDLength];
        for (int i = 0; i < mIDLength; i++)
        {
            mID[i] = byteBuffer.get();
        }

        int mColorLength;
        mColorLength = byteBuffer.get() & 0xFF;
        mColorLength = (mColorLength << 8) | (byteBuffer.get() & 0xFF);
        mColor = new byte[mColorLength];
        for (int i = 0; i < mColorLength; i++)
        {
            mColor[i] = byteBuffer.get();
        }

        int mStateLength;
        mStateLength = byteBuffer.get() & 0xFF;
        mStateLength = (mStateLength << 8) | (byteBuffer.get() & 0xFF);
        // If a declared length exceeds the bytes that remain, get throws BufferUnderflowException,
        // and the fields already read keep their new values.
        mState = new byte[mStateLength];
        for (int i = 0; i < mStateLength; i++)
        {
            mState[i] = byteBuffer.get();
        }

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}
