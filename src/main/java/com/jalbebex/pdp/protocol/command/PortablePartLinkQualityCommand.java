/*
 * Requests the portable part link quality with a perform-command message that has an empty
 * payload, so only the id, the type and the inherited route reach prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PortablePartLinkQualityCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PortablePartLinkQualityCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PORTABLE_PART_LINK_QUALITY;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        // Returns an empty list, not null, since this command has no fields.
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // A zero-capacity buffer yields an empty byte array as the payload.
        ByteBuffer b = ByteBuffer.allocate(0);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
