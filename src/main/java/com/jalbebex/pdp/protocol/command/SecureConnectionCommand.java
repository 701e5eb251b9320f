package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class SecureConnectionCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = SecureConnectionCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.SECURE_CONNECTION;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Enable secure connection */
    private Boolean mEnable;

    /** Constructor */
    public SecureConnectionCommand() {
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mEnable field.
     * 
     * @param enable 1 to enable secure connection, value 0 to disable secure connection.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public SecureConnectionCommand setEnable(Boolean enable) {
        // The setter takes a Boolean. The 1 or 0 in the parameter note is the byte form, produced
        // only at serialization.
        mEnable = enable;
        return this;
    }

    /**
     * This function gets the mEnable field.
     * 
     * @return returns the boolean value of the enable.
     */
    public Boolean getEnable() {
        return mEnable;
    }

    /**
     * This function returns a set of required fields
     * 
     * @return required fields
     */
    public HashSet<String> getRequiredFields() {
        /*
         * Secure Connection Command has no required fields because it has
         * reasonable default value
         */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        // This is the only field; the string must match the declared field name.
        fields.add("mEnable");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        int totalLength = 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        // The payload is one byte, produced from the Boolean by MessageUtility.booleanToByte.
        commandBytes.put(MessageUtility.booleanToByte(mEnable));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
