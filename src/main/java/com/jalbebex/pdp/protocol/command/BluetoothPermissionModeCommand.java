package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
* The PDP class definition for Bluetooth Permission Mode.
*/
public class BluetoothPermissionModeCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothPermissionModeCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer value;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_PERMISSION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth Permission Mode
    */
    public BluetoothPermissionModeCommand() {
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
    * Sets Permission Mode
    * @param value Permission mode*  0: Secure enabled
*  1: Enable secure pairing, but favor lowest power over security*  2: Enable secure pairing, but favor better power over security
    */
    public BluetoothPermissionModeCommand setValue(Integer value) {
        // Returns this so the call can be chained.
        this.value = value;
        return this;
    }

    /**
    * Returns Permission Mode
    * @return Permission mode*  0: Secure enabled
*  1: Enable secure pairing, but favor lowest power over security*  2: Enable secure pairing, but favor better power over security
    */
    public Integer getValue() {
        return value;
    }

    /**
    * Parse the list of command parameter field names.
    * @return list of all field names
    */
    public ArrayList<String> getFieldNames() {
        // Required members
        ArrayList<String> fieldNames = new ArrayList<String>();
        // The name matches the field as declared, without the "m" prefix the other commands use.
        fieldNames.add("value");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(1);
        // Only the low 8 bits of value go out. The documented modes 0 to 2 fit, but 258 would go
        // out as 2. A null value throws NullPointerException.
        data.put(value.byteValue());

        // mRoute is read here, so set the route first.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
