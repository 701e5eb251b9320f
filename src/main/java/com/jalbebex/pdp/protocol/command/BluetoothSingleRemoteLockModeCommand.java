package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth single remote lock mode.
*/
public class BluetoothSingleRemoteLockModeCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothSingleRemoteLockModeCommand.class.getSimpleName();

    //
    // Required members
    //
    private Boolean mLock;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_SINGLE_REMOTE_LOCK_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth single remote lock mode
    */
    public BluetoothSingleRemoteLockModeCommand() {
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
    * Sets Lock
    * @param lock True = only device allowed to connect
    */
    public BluetoothSingleRemoteLockModeCommand setLock(Boolean lock) {
        // Returns this so the call can be chained.
        mLock = lock;
        return this;
    }

    /**
    * Returns Lock
    * @return True = only device allowed to connect
    */
    public Boolean getLock() {
        return mLock;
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
        fieldNames.add("mLock");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(1);
        // The payload is a single byte converted by MessageUtility.booleanToByte; this class fixes
        // no byte value for true or false.
        data.put(MessageUtility.booleanToByte(mLock));

        // The route is taken from mRoute at the moment of the call.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
