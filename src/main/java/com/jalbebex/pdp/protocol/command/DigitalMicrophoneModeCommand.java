/*
 * Builds a command message that sets one microphone's digital mode, carrying two one-byte values.
 * Callers fill the mode and the microphone index through chained setters, often from the nested
 * enums' getValue numbers. toByteArray then packs both into a two-byte payload and passes it, with
 * the message id, message type and inherited mRoute, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DigitalMicrophoneModeCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * Both values are boxed and stay null until their setter runs; toByteArray calls byteValue on
     * each, so a null here throws NullPointerException.
     */
    private Integer   mDigitalMicMode;
    private Integer   mID;

    public enum DigitalMicMode
    {
        /**
         * getValue gives the raw number that setDigitalMicMode takes, e.g. Enable.getValue() is 1.
         */
        Disable(0x0),
        
        Enable(0x1);

        int value;

        DigitalMicMode(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    public enum ID
    {
        /**
         * Indices 0 to 3 become the second payload byte; pass getValue() to setID.
         */
        MicRightFront(0x0),
        MicRightBack(0x1),
        MicLeftFront(0x2),
        MicLeftBack(0x3);

        int value;

        ID(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    public static final String TAG = DigitalMicrophoneModeCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.DIGITAL_MICROPHONE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Returns this so calls chain, as in setDigitalMicMode(1).setID(2).
     */
    public DigitalMicrophoneModeCommand setDigitalMicMode(Integer DigitalMicMode) {
        this.mDigitalMicMode = DigitalMicMode;
        return this;
    }

    public Integer getDigitalMicMode() {
        return this.mDigitalMicMode;
    }
    public DigitalMicrophoneModeCommand setID(Integer ID) {
        this.mID = ID;
        return this;
    }

    public Integer getID() {
        return this.mID;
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
        fieldList.add("mDigitalMicMode");
        fieldList.add("mID");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        // Two fixed one-byte slots make the buffer exactly 2 bytes; a third put would throw
        // BufferOverflowException.
        int contentSize = 0;
        contentSize += 1;  // primitive
        contentSize += 1;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        // byteValue keeps only the low 8 bits, so 257 would go out as 1; the mode is written
        // before the ID.
        byteBuff.put(this.mDigitalMicMode.byteValue());
        byteBuff.put(this.mID.byteValue());

        byte[] payloadByteArray = MessageUtility.prepareMessage(DigitalMicrophoneModeCommand.MESSAGE_ID, DigitalMicrophoneModeCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
