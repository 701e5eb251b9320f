package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for Manufacturing Interface Mode Command
 *
 */
public class ManufacturingInterfaceModeCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingInterfaceModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MANUFACTURING_INTERFACE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Null until setTestInterfaceEnable is called; toByteArray passes it to booleanToByte without
     * a null check.
     */
    private Boolean mTestInterfaceEnable;

    public ManufacturingInterfaceModeCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set If Test interface mode is set, then the device shall respond to unsolicited PDP commands.
    * * @param Boolean testInterfaceEnable
    */
    public ManufacturingInterfaceModeCommand setTestInterfaceEnable(Boolean testInterfaceEnable)
    {
        mTestInterfaceEnable = testInterfaceEnable;
        return this;
    }

    /**
    * Get If Test interface mode is set, then the device shall respond to unsolicited PDP commands.
    */
    public Boolean getTestInterfaceEnable()
    {
        return mTestInterfaceEnable;
    }

    /**
     * Returns null rather than an empty set, so callers must handle null.
     */
    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        // The string is the declared field name, and the compiler does not tie the two together,
        // so renaming the field leaves this stale.
        fieldNames.add("mTestInterfaceEnable");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        // The payload is a single byte holding the converted flag; no other field follows.
        final int PAYLOAD_SIZE = 1;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        buffer.put(MessageUtility.booleanToByte(mTestInterfaceEnable));

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
