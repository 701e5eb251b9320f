/*
 * Builds a request naming a memory to test and whether the test is on. toByteArray writes the
 * memory code as one byte and the flag as a second byte made by MessageUtility.booleanToByte.
 * MessageUtility.prepareMessage then adds the message id, type and route.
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
 * This class is responsible for Memory Test Command
 *
 */
public class MemoryTestCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = MemoryTestCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MEMORY_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Memory codes for setMemory, which takes a plain Integer, so callers pass getValue();
     * MemoryTestSQIF gives 0.
     */
    public enum Memory
    {
        MemoryTestSQIF       (0),
        ;

        int value;

        Memory(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * Must be set before toByteArray, because byteValue on a null Integer throws
     * NullPointerException. Only its low 8 bits are sent.
     */
    private Integer mMemory;
    private Boolean mEnable;

    public MemoryTestCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set Memory description
    * * @param Integer memory
    */
    public MemoryTestCommand setMemory(Integer memory)
    {
        mMemory = memory;
        return this;
    }

    /**
    * Get Memory description
    */
    public Integer getMemory()
    {
        return mMemory;
    }

    /**
    * Set whether the memory test is enabled.
    * * @param Boolean enable
    */
    public MemoryTestCommand setEnable(Boolean enable)
    {
        mEnable = enable;
        return this;
    }

    /**
    * Get whether the memory test is enabled.
    */
    public Boolean getEnable()
    {
        return mEnable;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        // Listed in the same order as the bytes are written in toByteArray.
        fieldNames.add("mMemory");
        fieldNames.add("mEnable");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        // Two bytes: the memory code at offset 0 and the enable flag at offset 1.
        final int PAYLOAD_SIZE = 2;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        buffer.put(mMemory.byteValue());

        buffer.put(MessageUtility.booleanToByte(mEnable));

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
