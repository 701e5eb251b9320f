/*
 * Sends a part number as a four-byte big-endian payload inside a perform-command message. The Long
 * is stored through the chained setter and narrowed to int only when toByteArray builds the
 * message.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PartNumberCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PartNumberCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PART_NUMBER;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Must be set before toByteArray, since intValue on a null Long throws NullPointerException.
     */
    private Long mPartNumber;

    public PartNumberCommand setPartNumber(Long partNumber) {
        mPartNumber = partNumber;
        return this;
    }

    public Long getPartNumber() {
        return mPartNumber;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mPartNumber");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer b = ByteBuffer.allocate(4);
        // intValue keeps the low 32 bits, and ByteBuffer writes big-endian by default: 123456
        // becomes 00 01 E2 40, while 0x100000005 is sent as 5.
        b.putInt(mPartNumber.intValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
