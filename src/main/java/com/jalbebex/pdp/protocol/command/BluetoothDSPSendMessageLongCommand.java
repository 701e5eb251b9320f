package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth DSP send message long.
*/
public class BluetoothDSPSendMessageLongCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothDSPSendMessageLongCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer mMessageId;
    private byte[] mParameter;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_DSP_SEND_MESSAGE_LONG;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth DSP send message long
    */
    public BluetoothDSPSendMessageLongCommand() {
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
    * Sets Message ID
    * @param messageId DSP message to send
    */
    public BluetoothDSPSendMessageLongCommand setMessageId(Integer messageId) {
        mMessageId = messageId;
        return this;
    }

    /**
    * Returns Message ID
    * @return DSP message to send
    */
    public Integer getMessageId() {
        return mMessageId;
    }

    /**
    * Sets Parameter
    * @param parameter Parameter to send with DSP message
    */
    public BluetoothDSPSendMessageLongCommand setParameter(byte[] parameter) {
        // The array is stored as given, not copied, so later changes to it show up in the next
        // toByteArray.
        mParameter = parameter;
        return this;
    }

    /**
    * Returns Parameter
    * @return Parameter to send with DSP message
    */
    public byte[] getParameter() {
        return mParameter;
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
        // These names match the declared fields and the order in which they are packed.
        fieldNames.add("mMessageId");
        fieldNames.add("mParameter");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(4 + mParameter.length); // Dynamic size

        // The layout is a 2-byte message ID, a 2-byte parameter length, then the parameter bytes.
        // A 3-byte parameter gives a 7-byte payload, and an empty one gives 4 bytes with length 0.
        // A null parameter throws earlier, at allocation.
        data.putShort(mMessageId.shortValue());
        // The length is sent as 16 bits, so the parameter must stay within 65535 bytes for this
        // field to match the array.
        data.putShort((short) mParameter.length);
        // Each byte is widened to int and narrowed back, so every value, negative ones included,
        // passes through unchanged.
        for (int i : mParameter) { data.put((byte) i); }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
