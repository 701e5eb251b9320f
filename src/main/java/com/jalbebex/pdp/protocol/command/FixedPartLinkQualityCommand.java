/*
 * Builds a perform-command message with no arguments: the payload is empty, and only the message
 * id, type and inherited mRoute reach MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Declares no fields of its own, so nothing has to be set before toByteArray.
 */
public class FixedPartLinkQualityCommand extends Command {
    private static final long serialVersionUID = 0x1L;


    public static final String TAG = FixedPartLinkQualityCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FIXED_PART_LINK_QUALITY;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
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
        // An empty list, matching the absence of serialized fields.
        ArrayList<String> fieldList = new ArrayList<String>();
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        int contentSize = 0;

        // A zero-capacity buffer yields a zero-length array, which is passed as the payload rather
        // than null.
        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byte[] payloadByteArray = MessageUtility.prepareMessage(FixedPartLinkQualityCommand.MESSAGE_ID, FixedPartLinkQualityCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
