package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Boot Mode.
*/
public class BootModeCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BootModeCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer mBootMode;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BOOT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Boot Mode
    */
    public BootModeCommand() {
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
    * Sets Boot Mode
    * @param bootMode Boot Mode*  0: Normal HID Operation mode
*  1: Wait for boot
    */
    public BootModeCommand setBootMode(Integer bootMode) {
        // Returns this so the call can be chained.
        mBootMode = bootMode;
        return this;
    }

    /**
    * Returns Boot Mode
    * @return Boot Mode*  0: Normal HID Operation mode
*  1: Wait for boot
    */
    public Integer getBootMode() {
        return mBootMode;
    }

    /**
    * Required Getter Methods
    * @return Returns Required Field Names
    */
    public HashSet<String> getRequiredFields(){
        return null;
    }

    /**
    * Parse the list of command parameter field names.
    * @return list of all field names
    */
    public ArrayList<String> getFieldNames() {
        // Required members
        ArrayList<String> fieldNames = new ArrayList<String>();
        // The name matches the declared field exactly.
        fieldNames.add("mBootMode");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(2);
        // The mode takes two big-endian bytes even though the documented values are 0 and 1, so
        // mode 1 goes out as 0x00 0x01. A null mode throws NullPointerException.
        data.putShort(mBootMode.shortValue());

        // mRoute is read here, so set the route before serializing.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
