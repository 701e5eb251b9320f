/*
 * Builds the MFi test request. A caller picks an operation and stores its number with setCommand.
 * toByteArray packs that number as a single payload byte, and MessageUtility.prepareMessage wraps
 * it with this command's message id, the perform-command type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for MFI Test Command
 *
 */
public class MFITestCommand extends com.jalbebex.pdp.protocol.Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = MFITestCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MFI_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Operation codes for the payload. setCommand takes a plain Integer, so callers pass
     * getValue(); for example, MFiRead gives 3. The superclass above is written in full because
     * this enum reuses the name Command.
     */
    public enum Command
    {
        MFiCheckPower       (0),
        MFiPowerOn          (1),
        MFiPowerOff         (2),
        MFiRead             (3),
        MFiDebugOverIap     (4),
        ;

        int value;

        Command(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * Must be set before toByteArray, because unboxing a null Integer there throws
     * NullPointerException.
     */
    private Integer mCommand;

    public MFITestCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set MFi command details defined above
    * * @param Integer command
    */
    public MFITestCommand setCommand(Integer command)
    {
        mCommand = command;
        return this;
    }

    /**
    * Get MFi command details defined above
    */
    public Integer getCommand()
    {
        return mCommand;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("mCommand");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        final int PAYLOAD_SIZE = 1;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        // byteValue keeps only the low 8 bits, so codes 0 to 4 go out unchanged but 260 would go
        // out as 4.
        buffer.put(mCommand.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
