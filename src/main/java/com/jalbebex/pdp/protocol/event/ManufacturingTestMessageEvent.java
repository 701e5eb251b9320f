/*
 * Decodes an event carrying a single opaque byte block, sized by a two-byte prefix, from a raw
 * message; a chaining setter can also supply the block. The byte[] constructor parses at once; the
 * empty one leaves the block null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * ManufacturingTestMessageEvent Event message
 */
@SuppressWarnings("all")
public class ManufacturingTestMessageEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingTestMessageEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.MANUFACTURING_TEST_MESSAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private byte[] mData;

    /**
     * Keeps the caller's array itself, not a copy, so later edits to it show through getData.
     */
    public ManufacturingTestMessageEvent setData(byte[] data)
    {
        mData = data;
        return this;
    }

    public byte[] getData()
    {
        return mData;
    }


    public ManufacturingTestMessageEvent()
    {

    }

    public ManufacturingTestMessageEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // 16-bit big-endian length followed by that many bytes
        int mDataLength;
        // Example: prefix 0x01 0x00 gives 256. A zero prefix yields an empty array, and any bytes
        // after the block are ignored.
        mDataLength = byteBuffer.get() & 0xFF;
        mDataLength = (mDataLength << 8) | (byteBuffer.get() & 0xFF);
        mData = new byte[mDataLength];
        for (int i = 0; i < mDataLength; i++)
        {
            mData[i] = byteBuffer.get();
        }

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}
