/*
 * Sends arbitrary test bytes. setData stores the array as given, and toByteArray frames it as a
 * 2-byte length followed by the bytes, which MessageUtility.prepareMessage wraps with the message
 * id, type and route. ManufacturingTestMessageResult reads the same length-prefixed layout back.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class defines a command potentially required to support other test requirements. 
 *
 */
public class ManufacturingTestMessageCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingTestMessageCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MANUFACTURING_TEST_MESSAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    private byte[] mData;

    public ManufacturingTestMessageCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set test data
    * * @param byte[] data
    */
    public ManufacturingTestMessageCommand setData(byte[] data)
    {
        mData = data;
        return this;
    }

    /**
    * Get test data
    */
    public byte[] getData()
    {
        return mData;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("mData");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        final int PAYLOAD_SIZE = 0;
        // Two bytes for the length plus one per data byte, so 5 data bytes give a 7-byte payload.
        // mData must be set, or reading its length throws.
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE + (mData.length + 2));

        // The length is big-endian by ByteBuffer default. The cast keeps the low 16 bits, so 40000
        // goes out as 0x9C 0x40; the result parser reads it back as 40000 because it treats the
        // prefix as unsigned.
        buffer.putShort((short)mData.length);
        // Each byte widens to int and the cast narrows it back, so values pass through unchanged.
        for (int data : mData)
        {
            buffer.put((byte) data);
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
