package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
* The PDP class definition for Bluetooth Connection Indication Type.
*/
public class BluetoothConnectionIndicationTypeCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothConnectionIndicationTypeCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer value;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_INDICATION_TYPE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth Connection Indication Type
    */
    public BluetoothConnectionIndicationTypeCommand() {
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
    * Sets Indication Type
    * @param value Indication Type Mode Bitfield*  Bit 0 = Enable/disable tone
*  Bit 1 = Range range command
    */
    public BluetoothConnectionIndicationTypeCommand setValue(Integer value) {
        this.value = value;
        return this;
    }

    /**
    * Returns Indication Type
    * @return Indication Type Mode Bitfield*  Bit 0 = Enable/disable tone
*  Bit 1 = Range range command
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
        // Only the low 8 bits are sent. A value of 3 sets bits 0 and 1, while 256 goes out as 0. A
        // null value throws NullPointerException on unboxing.
        data.put(value.byteValue());

        // The route is taken from mRoute at the moment of the call.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
