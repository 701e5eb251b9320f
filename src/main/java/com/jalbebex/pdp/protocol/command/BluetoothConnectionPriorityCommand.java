package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth Connection Priority.
*/
public class BluetoothConnectionPriorityCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothConnectionPriorityCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer mConnectionOffset;
    private Boolean mAllowSmartDisconnect;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_CONNECTION_PRIORITY;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth Connection Priority
    */
    public BluetoothConnectionPriorityCommand() {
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
    * Sets Connection Offset
    * @param connectionOffset offset of connection in list of connections to affect
    */
    public BluetoothConnectionPriorityCommand setConnectionOffset(Integer connectionOffset) {
        // Returns this so calls can be chained, in the same way as the other setters.
        mConnectionOffset = connectionOffset;
        return this;
    }

    /**
    * Returns Connection Offset
    * @return offset of connection in list of connections to affect
    */
    public Integer getConnectionOffset() {
        return mConnectionOffset;
    }

    /**
    * Sets Allow Smart Connect when Disconnected
    * @param allowSmartDisconnect Ability to allow Auto Connect when Disconnected
    */
    public BluetoothConnectionPriorityCommand setAllowSmartDisconnect(Boolean allowSmartDisconnect) {
        mAllowSmartDisconnect = allowSmartDisconnect;
        return this;
    }

    /**
    * Returns Allow Smart Connect when Disconnected
    * @return Ability to allow Auto Connect when Disconnected
    */
    public Boolean getAllowSmartDisconnect() {
        return mAllowSmartDisconnect;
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
        // These names match the declared fields and appear in the same order toByteArray writes
        // them.
        fieldNames.add("mConnectionOffset");
        fieldNames.add("mAllowSmartDisconnect");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(3);
        // This uses the same 3-byte layout as connect/disconnect: a big-endian 16-bit offset, then
        // one flag byte. Offset 2 goes out as 0x00 0x02 before the flag. Values above 65535 lose
        // their high bits, and a null offset throws NullPointerException.
        data.putShort(mConnectionOffset.shortValue());
        // The flag's byte value comes from MessageUtility.booleanToByte, not from this class.
        data.put(MessageUtility.booleanToByte(mAllowSmartDisconnect));

        // mRoute is read here, so set the route before serializing.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
