/*
 * Builds a perform-command message whose payload is one byte: the enable flag set through
 * setEnable and converted by MessageUtility.booleanToByte. toByteArray sizes the buffer and writes
 * the byte. It then passes the array, with MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute, to
 * prepareMessage and returns that result unchanged.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ExclusiveConnectionCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    private Boolean   mEnable;

    public static final String TAG = ExclusiveConnectionCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.EXCLUSIVE_CONNECTION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Returns this so the setter can chain straight into toByteArray.
     */
    public ExclusiveConnectionCommand setEnable(Boolean Enable) {
        this.mEnable = Enable;
        return this;
    }

    public Boolean getEnable() {
        return this.mEnable;
    }


    @Override
    public int getPDPMessageId() {
        // The id number comes from the CommandEnum constant held in MESSAGE_ID.
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#getFieldNames()
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mEnable");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        int contentSize = 0;
        // The buffer holds exactly this one byte, so the payload length is always 1.
        contentSize += 1;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byteBuff.put(MessageUtility.booleanToByte(this.mEnable));

        byte[] payloadByteArray = MessageUtility.prepareMessage(ExclusiveConnectionCommand.MESSAGE_ID, ExclusiveConnectionCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
