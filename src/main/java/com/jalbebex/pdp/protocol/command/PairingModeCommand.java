/*
 * Builds a perform-command message whose one-byte payload switches pairing mode on or off. The
 * flag is set through the chained setter and converted by MessageUtility.booleanToByte when
 * toByteArray assembles the message with the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PairingModeCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PairingModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PAIRING_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Null until setEnable is called; toByteArray hands the stored value to booleanToByte as is.
     */
    private Boolean mEnable;

    public PairingModeCommand setEnable(Boolean enable) {
        mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return mEnable;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mEnable");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer b = ByteBuffer.allocate(1);
        // The payload is exactly one byte, so the flag is the whole body passed to prepareMessage.
        b.put(MessageUtility.booleanToByte(mEnable));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }

    /**
     * No method in this class reads these two public ids; they are only exposed as constants.
     */
    public static final int ASSOCIATED_EVENT_ID = 2596;
    public static final int ASSOCIATED_SETTING_ID = 2598;
}
