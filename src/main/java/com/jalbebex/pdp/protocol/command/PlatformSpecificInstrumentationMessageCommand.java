/*
 * Sends a block of raw bytes as a perform-command message. The block is prefixed with its length
 * as a big-endian short, and the matching result class parses a reply in the same
 * length-then-bytes shape.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PlatformSpecificInstrumentationMessageCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PlatformSpecificInstrumentationMessageCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PLATFORM_SPECIFIC_INSTRUMENTATION_MESSAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Null until setData is called, and toByteArray reads its length without a check.
     */
    private byte[] mData;

    public PlatformSpecificInstrumentationMessageCommand setData(byte[] data) {
        mData = data;
        return this;
    }

    public byte[] getData() {
        return mData;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mData");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Two length bytes plus the data; with data {1, 2, 3} the payload is 00 03 01 02 03.
        ByteBuffer b = ByteBuffer.allocate(2 + mData.length);
        // The cast to short keeps only the low 16 bits of the array length.
        short l = (short)mData.length;
        b.putShort(l);
        for(int v : mData) {
            b.put((byte)v);
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
