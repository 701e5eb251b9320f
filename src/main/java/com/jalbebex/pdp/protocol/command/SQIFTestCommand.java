package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class SQIFTestCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = SQIFTestCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.SQIF_TEST;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Test Parameter */
    private Integer mParameter;
    
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mParameter field.
     * 
     * @param parameter the test parameter.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public SQIFTestCommand setParameter(Integer parameter) {
        // The value is stored as given, with no range check.
        this.mParameter = parameter;
        return this;
    }
    
    /**
     * This function gets the mParameter field.
     * 
     * @return returns the test parameter.
     */
    public Integer getParameter() {
        return mParameter;
    }

    /**
     * Returns null, yet toByteArray unboxes mParameter, so the parameter must be set before
     * serializing.
     */
    public HashSet<String> getRequiredFields() {
        /* SQIF Test Command has no required fields */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        /* SQIF Test Command has one field */
        fields.add("mParameter");
        return fields;
    }

    @Override
    public byte[] toByteArray() {

        // The payload is a single byte. byteValue keeps the low 8 bits, so 300 is sent as 44.
        int totalLength = 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        commandBytes.put(mParameter.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }

}
