/*
 * Builds a perform-command message with no parameters. There are no fields and getFieldNames
 * returns an empty list; toByteArray wraps a zero-length payload via
 * MessageUtility.prepareMessage, so the output is fixed by the command id, its type and the
 * inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class UnregisterChargerCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = UnregisterChargerCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.UNREGISTER_CHARGER;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();

        return result;
    }

    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;

        // An empty buffer's array() is a zero-length array, not null, so prepareMessage always
        // gets a payload.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }
}
