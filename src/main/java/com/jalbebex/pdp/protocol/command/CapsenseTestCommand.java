/*
 * Builds the capsense test request. Its one-byte payload is the command code set through
 * setCommand, and toByteArray passes it, with the message ID, command type and inherited route, to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

// Superclass fully qualified because the nested enum Command shadows it inside the class
public class CapsenseTestCommand extends com.jalbebex.pdp.protocol.Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = CapsenseTestCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CAPSENSE_TEST;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Integer mCommand;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * These are the codes meant for setCommand. The setter takes a plain Integer, so callers pass
     * getValue() and nothing checks the value against this list.
     */
    public enum Command {
    resetDoffBaselines	(0x28),
    enterTestMode	(0x30),
    exitTestMode	(0x3C);

        private Command(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        int value;
    }

    /**
     * CapsenseTestCommand fields:
     * <ul>
     * <li>Integer Command;
     * </ul>
     */

    /**
     * Command field
     */
    public CapsenseTestCommand setCommand(Integer value) {
        mCommand = value;
        return this;
    }

    public Integer getCommand() {
        return mCommand;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mCommand");
        return list;
    }

    @Override
    public byte[] toByteArray() {

        ByteBuffer buffer = ByteBuffer.allocate((1));
        // byteValue keeps the low 8 bits, so exitTestMode's 0x3C goes out as that single byte, and
        // 0x13C would also become 0x3C. A null mCommand throws on unboxing here, so setCommand
        // must be called first.
        buffer.put(mCommand.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
    
}
