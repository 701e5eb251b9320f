/*
 * Builds a perform-command message carrying a list of command numbers. setCommands stores the
 * caller's int array by reference. toByteArray encodes it as a 2-byte count followed by one 2-byte
 * entry per element, in ByteBuffer's default big-endian order. The result is wrapped through
 * MessageUtility.prepareMessage with the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FeatureLockCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * Holds the very array the caller passed, so later changes to that array show up in the next
     * toByteArray; null makes toByteArray throw NullPointerException when it reads length.
     */
    private int[]   mCommands;

    public static final String TAG = FeatureLockCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FEATURE_LOCK;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public FeatureLockCommand setCommands(int[] Commands) {
        this.mCommands = Commands;
        return this;
    }

    public int[] getCommands() {
        return this.mCommands;
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#getFieldNames()
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mCommands");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        int contentSize = 0;
        {
            // Size is 2 + 2 × length; three commands give 2 + 6 = 8 bytes, and an empty array
            // gives only the 2-byte count of zero.
            contentSize += 2;  // Size
            int length = this.mCommands.length;
            contentSize += (2 * length);
        }

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byteBuff.putShort((short)this.mCommands.length);
        for (int element : this.mCommands) {
            // Each int is narrowed to its low 16 bits, so 0x10005 goes out as 5.
            byteBuff.putShort((short)element);
        }

        byte[] payloadByteArray = MessageUtility.prepareMessage(FeatureLockCommand.MESSAGE_ID, FeatureLockCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
