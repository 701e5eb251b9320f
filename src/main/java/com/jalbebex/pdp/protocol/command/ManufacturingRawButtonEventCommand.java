/*
 * Builds a request that carries no fields. toByteArray hands an empty payload to
 * MessageUtility.prepareMessage together with this command's message id, the perform-command type
 * and the inherited route.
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
 * This class is responsible to indicate the button event detected by ASIC.
 *
 */
public class ManufacturingRawButtonEventCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingRawButtonEventCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MANUFACTURING_RAW_BUTTON_EVENT;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    public ManufacturingRawButtonEventCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        // Returns an empty list because the command has no fields to report.
        ArrayList<String> fieldNames = new ArrayList<String>();

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        final int PAYLOAD_SIZE = 0;
        // A zero-length buffer, so buffer.array() is an empty array and the message holds only
        // what prepareMessage adds.
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
