package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth Delete Pairing.
*/
public class BluetoothDeletePairingCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothDeletePairingCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer mConnectionOffset;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_DELETE_PAIRING;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth Delete Pairing
    */
    public BluetoothDeletePairingCommand() {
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
    public BluetoothDeletePairingCommand setConnectionOffset(Integer connectionOffset) {
        // Returns this so the call can be chained.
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
        fieldNames.add("mConnectionOffset");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(2);
        // The payload is two bytes: the offset as a big-endian short, so offset 1 goes out as 0x00
        // 0x01. Values above 65535 lose their high bits, and a null offset throws
        // NullPointerException.
        data.putShort(mConnectionOffset.shortValue());

        // mRoute is read here, so the route must be set before serializing.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
