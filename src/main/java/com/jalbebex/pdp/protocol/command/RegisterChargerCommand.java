/*
 * Builds a perform-command message for REGISTER_CHARGER that carries no payload. The class has no
 * fields of its own, so getFieldNames returns an empty list. toByteArray passes an empty byte
 * array and the inherited mRoute to MessageUtility.prepareMessage, and returns whatever that
 * produces.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class RegisterChargerCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = RegisterChargerCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.REGISTER_CHARGER;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Returns null rather than an empty set, so a caller must check for null before iterating.
     */
    public HashSet<String> getRequiredFields() {
        /* Register Charger Command has no required fields */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        /* Register Charger Command has no fields */
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // A length of zero gives an empty array; mRoute is passed on unchanged.
        int totalLength = 0;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
