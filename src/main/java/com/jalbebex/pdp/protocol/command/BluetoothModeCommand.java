package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth Mode.
*/
public class BluetoothModeCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothModeCommand.class.getSimpleName();

    //
    // Required members
    //
    private Boolean mBluetoothEnabled;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth Mode
    */
    public BluetoothModeCommand() {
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
    * Sets Bluetooth Enabled
    * @param bluetoothEnabled BT Radio enable/disabled 0: BT Disabled 1: BT Enabled
    */
    public BluetoothModeCommand setBluetoothEnabled(Boolean bluetoothEnabled) {
        // Returns this so the call can be chained into toByteArray.
        mBluetoothEnabled = bluetoothEnabled;
        return this;
    }

    /**
    * Returns Bluetooth Enabled
    * @return BT Radio enable/disabled 0: BT Disabled 1: BT Enabled
    */
    public Boolean getBluetoothEnabled() {
        return mBluetoothEnabled;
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
        fieldNames.add("mBluetoothEnabled");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(1);
        // The payload is one byte. The byte used for true and for false comes from
        // MessageUtility.booleanToByte, not from this class.
        data.put(MessageUtility.booleanToByte(mBluetoothEnabled));

        // The route is taken from mRoute at the moment of the call.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
