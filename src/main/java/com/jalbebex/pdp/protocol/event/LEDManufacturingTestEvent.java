/*
 * Decodes an event with three variable-length byte fields, an ID, a color and a mode, from a raw
 * message. The fields are exposed through getters and chaining setters. parse reads them in that
 * fixed order, each sized by its own prefix, so where each field starts depends on the lengths
 * before it. The byte[] constructor parses at once; the empty one leaves all three arrays null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * LEDManufacturingTestEvent Event message
 */
@SuppressWarnings("all")
public class LEDManufacturingTestEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDManufacturingTestEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.LED_MANUFACTURING_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private byte[] mID;
    private byte[] mColor;
    private byte[] mMode;

    /**
     * Keeps the caller's array itself, as the other setters do, so later changes to that array
     * show through the getter.
     */
    public LEDManufacturingTestEvent setID(byte[] ID)
    {
        mID = ID;
        return this;
    }

    public byte[] getID()
    {
        return mID;
    }

    public LEDManufacturingTestEvent setColor(byte[] color)
    {
        mColor = color;
        return this;
    }

    public byte[] getColor()
    {
        return mColor;
    }

    public LEDManufacturingTestEvent setMode(byte[] mode)
    {
        mMode = mode;
        return this;
    }

    public byte[] getMode()
    {
        return mMode;
    }


    public LEDManufacturingTestEvent()
    {

    }

    public LEDManufacturingTestEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        // Everything before offset eight is skipped, and copyOfRange copies the rest, so the event
        // holds no reference to the caller's message.
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // Each field is a 16-bit big-endian length followed by that many bytes
        int mIDLength;
        // Example: prefix bytes 0x01 0x02 give (1 << 8) | 2 = 258; masking each byte with 0xFF
        // keeps it unsigned, so a length runs from 0 to 65535.
        mIDLength = byteBuffer.get() & 0xFF;
        mIDLength = (mIDLength << 8) | (byteBuffer.get() & 0xFF);
        // A zero length yields an empty array, and the next prefix is read immediately after it.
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

        int mModeLength;
        mModeLength = byteBuffer.get() & 0xFF;
        mModeLength = (mModeLength << 8) | (byteBuffer.get() & 0xFF);
        mMode = new byte[mModeLength];
        for (int i = 0; i < mModeLength; i++)
        {
            mMode[i] = byteBuffer.get();
        }

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}
