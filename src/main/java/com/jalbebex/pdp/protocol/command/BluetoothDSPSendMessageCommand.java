package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
* The PDP class definition for Bluetooth DSP send message.
*/
public class BluetoothDSPSendMessageCommand extends Command {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothDSPSendMessageCommand.class.getSimpleName();

    //
    // Required members
    //
    private Integer mMessageId;
    /**
     * All four parameters are always packed, even when a DSP message uses fewer. Unused ones still
     * need a value, or toByteArray throws.
     */
    private Integer mParameterA;
    private Integer mParameterB;
    private Integer mParameterC;
    private Integer mParameterD;

    //
    // Additional fields
    //
    public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_DSP_SEND_MESSAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
    * Bluetooth DSP send message
    */
    public BluetoothDSPSendMessageCommand() {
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
    public BluetoothDSPSendMessageCommand setMessageId(Integer messageId) {
        // Returns this, so the ID and the four parameters can be set in one chain.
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
    * Sets Parameter A
    * @param parameterA Parameter to send with DSP message
    */
    public BluetoothDSPSendMessageCommand setParameterA(Integer parameterA) {
        mParameterA = parameterA;
        return this;
    }

    /**
    * Returns Parameter A
    * @return Parameter to send with DSP message
    */
    public Integer getParameterA() {
        return mParameterA;
    }

    /**
    * Sets Parameter B
    * @param parameterB Parameter to send with DSP message
    */
    public BluetoothDSPSendMessageCommand setParameterB(Integer parameterB) {
        mParameterB = parameterB;
        return this;
    }

    /**
    * Returns Parameter B
    * @return Parameter to send with DSP message
    */
    public Integer getParameterB() {
        return mParameterB;
    }

    /**
    * Sets Parameter C
    * @param parameterC Parameter to send with DSP message
    */
    public BluetoothDSPSendMessageCommand setParameterC(Integer parameterC) {
        mParameterC = parameterC;
        return this;
    }

    /**
    * Returns Parameter C
    * @return Parameter to send with DSP message
    */
    public Integer getParameterC() {
        return mParameterC;
    }

    /**
    * Sets Parameter D
    * @param parameterD Parameter to send with DSP message
    */
    public BluetoothDSPSendMessageCommand setParameterD(Integer parameterD) {
        mParameterD = parameterD;
        return this;
    }

    /**
    * Returns Parameter D
    * @return Parameter to send with DSP message
    */
    public Integer getParameterD() {
        return mParameterD;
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
        // These names match the declared fields and follow the exact order toByteArray writes
        // them.
        fieldNames.add("mMessageId");
        fieldNames.add("mParameterA");
        fieldNames.add("mParameterB");
        fieldNames.add("mParameterC");
        fieldNames.add("mParameterD");

        return fieldNames;
    }

    /**
    * Generate the message in byte format
    * @return formatted message byte array
    */
    public byte[] toByteArray() {
        // Convert fields into a byte array
        ByteBuffer data = ByteBuffer.allocate(10);
        // The payload is ten bytes: five big-endian 16-bit values in a fixed order, message ID, A,
        // B, C, D. Reordering these lines changes the wire layout.
        data.putShort(mMessageId.shortValue());
        // Each value keeps only its low 16 bits, so 70000 goes out as 4464 and -1 as 0xFF 0xFF.
        // Any null among the five throws NullPointerException on unboxing, so all must be set
        // first.
        data.putShort(mParameterA.shortValue());
        data.putShort(mParameterB.shortValue());
        data.putShort(mParameterC.shortValue());
        data.putShort(mParameterD.shortValue());

        // The route is taken from mRoute at the moment of the call.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}
