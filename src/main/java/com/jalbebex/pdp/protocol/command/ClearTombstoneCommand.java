/*
 * Builds the clear-tombstone request, which has no input: toByteArray passes a zero-length payload
 * to MessageUtility.prepareMessage together with the message ID, command type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ClearTombstoneCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ClearTombstoneCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CLEAR_TOMBSTONE;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Returns null rather than a set, since no fields exist to require.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        
        return list;
    }

    @Override
    public byte[] toByteArray() {

/* NO Input */
        ByteBuffer buffer = ByteBuffer.allocate((0));

        // The empty buffer means the payload adds no bytes beyond what prepareMessage builds.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
    
}
