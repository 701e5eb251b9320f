/*
 * Builds a single-flag command. setMode stores a Boolean and returns this for chaining.
 * toByteArray converts the flag to one byte with MessageUtility.booleanToByte and passes it to
 * MessageUtility.prepareMessage with MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ANCModeCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ANCModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.ANC_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    /**
     * Boxed, so it stays null until setMode is called.
     */
    private Boolean mMode;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ANCModeCommand setMode(Boolean mode) {
        this.mMode = mode;
        return this;
    }

    public Boolean getMode() {
        return this.mMode;
    }

    public HashSet<String> getRequiredFields() {
        // Returns null rather than a set, so callers must handle null.
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mMode");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // One byte holds the whole payload.
        int size = 1;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.put(MessageUtility.booleanToByte(mMode));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
