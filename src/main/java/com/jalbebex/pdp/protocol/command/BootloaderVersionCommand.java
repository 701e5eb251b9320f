package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bootloader Version.
*/
public class BootloaderVersionCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BootloaderVersionCommand.class.getSimpleName();

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BOOTLOADER_VERSION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bootloader Version
    * Reports the bootloader version</nbr>
*
*  Console Tech Note:  This command takes no parameters.
    */
    public BootloaderVersionCommand() {
        // No setters follow, because the command carries no fields of its own.
        super();
    }

    /**
    * This method returns the expected PDP ID.
    * @return Expected PDP Message ID
    */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * Required Getter Methods
    * @return Returns Required Field Names
    */
    public HashSet<String> getRequiredFields(){
        // This returns null while getFieldNames returns an empty list, so callers that use both
        // must check for null here.
        return null;
    }

    /**
    * Parse the list of command parameter field names.
    * @return list of all field names
    */
    public ArrayList<String> getFieldNames() {
        // The list is empty but not null, since the command has no parameters, and callers can
        // iterate it directly.
        ArrayList<String> fieldNames = new ArrayList<String>();

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(0); // Fixed size
        // No arguments in this message, skip to pack it.

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
