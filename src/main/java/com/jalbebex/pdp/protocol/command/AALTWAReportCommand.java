/*
 * Serializes a command with no payload. toByteArray gives MessageUtility.prepareMessage an empty
 * byte array together with MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute. There are no fields,
 * so nothing has to be set before calling it.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AALTWAReportCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = AALTWAReportCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.AAL_TWA_REPORT;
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
        // Empty list, because the class has no payload fields.
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Zero-byte payload; only the identifiers and the route go along with it.
        int size = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
