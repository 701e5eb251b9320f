/*
 * Holds the device's reply to the test message. The message constructor calls parse right away.
 * parse skips the first 8 bytes, then reads a 2-byte big-endian length followed by that many data
 * bytes into mData.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Device Protocol
 * This class is responsible for Manufacturing Test Message Result
 *
 */
public class ManufacturingTestMessageResult extends CommandResult
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingTestMessageCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MANUFACTURING_TEST_MESSAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    private byte[] mData;

    public ManufacturingTestMessageResult(int internalId, byte[] message)
    {
        super(internalId);
        parse(message);
    }

    /**
     * Uses -1 as the internal id and leaves mData null until setData is called.
     */
    public ManufacturingTestMessageResult()
    {
        super(-1);
    }

    public ManufacturingTestMessageResult setData(byte[] data)
    {
        mData = data;
        return this;
    }

    public byte[] getData()
    {
        return mData;
    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    @Override
    public void parse(byte[] message)
    {
        final int PAYLOAD_COMMAND_FIELD_START = 8;
        // Copies from offset 8 to the end, so the buffer starts at the length field.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, PAYLOAD_COMMAND_FIELD_START, message.length));


        // Reads the length as unsigned, so bytes 0x01 0x02 give 1 * 256 + 2 = 258.
        int mDataLength = ((int)buffer.get() & 0xFF) << 8 | ((int)buffer.get() & 0xFF);
        mData = new byte[mDataLength];
        // If fewer bytes remain than the length says, ByteBuffer.get throws
        // BufferUnderflowException.
        for(int i = 0; i < mDataLength; i++)
        {
            mData[i] = buffer.get();
        }

    }
}
