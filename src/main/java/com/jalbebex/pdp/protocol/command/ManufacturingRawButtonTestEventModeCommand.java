package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for Manufacturing Raw Button Event Mode Command
 * To test the functioning of buttons at the ASIC level.
 *
 */
public class ManufacturingRawButtonTestEventModeCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingRawButtonTestEventModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MANUFACTURING_RAW_BUTTON_TEST_EVENT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Null until setManRawButtonEventEnable is called; toByteArray converts it without a null
     * check.
     */
    private Boolean mManRawButtonEventEnable;

    public ManufacturingRawButtonTestEventModeCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set Enable or disable the reporting of the raw button events from the ASIC buttons.
    * * @param Boolean manRawButtonEventEnable
    */
    public ManufacturingRawButtonTestEventModeCommand setManRawButtonEventEnable(Boolean manRawButtonEventEnable)
    {
        mManRawButtonEventEnable = manRawButtonEventEnable;
        return this;
    }

    /**
    * Get Enable or disable the reporting of the raw button events from the ASIC buttons.
    */
    public Boolean getManRawButtonEventEnable()
    {
        return mManRawButtonEventEnable;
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

        // The string must equal the declared field name; the compiler does not tie them together,
        // so renaming the field leaves this stale.
        fieldNames.add("mManRawButtonEventEnable");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        // One byte: the flag as converted by MessageUtility.booleanToByte, with no length prefix.
        final int PAYLOAD_SIZE = 1;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        buffer.put(MessageUtility.booleanToByte(mManRawButtonEventEnable));

        // This is the same MESSAGE_ID constant that getPDPMessageId returns.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
