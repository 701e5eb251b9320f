package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Reformat the SQIF memory to defaults.
 *
 */
public class ReformatSQIFCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = ReformatSQIFCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.REFORMAT_SQIF;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Returns null rather than an empty set when there is nothing required, so any caller must
     * check for null before iterating.
     */
    public HashSet<String> getRequiredFields() {
        /* Reformat SQIF Command has no required fields */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        /* Reformat SQIF Command has no fields */
        return fields;
    }

    /**
     * Builds the frame with an empty payload, since this command carries no parameters; only the
     * message ID, type and mRoute go into it.
     */
    @Override
    public byte[] toByteArray() {
        int totalLength = 0;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
