package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Restore firmware default parameters (values) in non-volatile storage to their
 * initial default values.
 * <p>
 * This command also restores the language dataset to the version shipped with
 * the firmware.
 *
 * 恢复出厂参数
 *
 */
public class RestoreDefaultsCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = RestoreDefaultsCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.RESTORE_DEFAULTS;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Returns null rather than an empty set when there is nothing required, so callers must check
     * for null first.
     */
    public HashSet<String> getRequiredFields() {
        /* Restore Defaults Command has no required fields */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        /* Restore Defaults Command has no fields */
        return fields;
    }

    /**
     * The payload is empty, so the frame holds only the message ID, type and mRoute.
     */
    @Override
    public byte[] toByteArray() {
        int totalLength = 0;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
