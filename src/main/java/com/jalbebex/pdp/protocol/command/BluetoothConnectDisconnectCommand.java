package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth Connect/Disconnect.
*/
public class BluetoothConnectDisconnectCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothConnectDisconnectCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer mConnectionOffset;
    private Boolean mDisconnect;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_CONNECT_DISCONNECT;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth Connect/Disconnect
    */
    public BluetoothConnectDisconnectCommand() {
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
    public BluetoothConnectDisconnectCommand setConnectionOffset(Integer connectionOffset) {
        // Returns this, so the offset and flag can be set in one chained expression before
        // toByteArray.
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
    * Sets Disconnect
    * @param disconnect True = Disconnect
*          False = Connect
    */
    public BluetoothConnectDisconnectCommand setDisconnect(Boolean disconnect) {
        mDisconnect = disconnect;
        return this;
    }

    /**
    * Returns Disconnect
    * @return True = Disconnect
*          False = Connect
    */
    public Boolean getDisconnect() {
        return mDisconnect;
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
        // These names match the declared fields and follow the order in which toByteArray packs
        // them.
        fieldNames.add("mConnectionOffset");
        fieldNames.add("mDisconnect");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(3);
        // The payload is 3 bytes: the offset as a big-endian 16-bit value, then one flag byte.
        // shortValue keeps only the low 16 bits, so an offset of 65537 goes out as 1. A null
        // offset throws NullPointerException here.
        data.putShort(mConnectionOffset.shortValue());
        data.put(MessageUtility.booleanToByte(mDisconnect));

        // mRoute is read at this point, so the route must be set before toByteArray is called.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
