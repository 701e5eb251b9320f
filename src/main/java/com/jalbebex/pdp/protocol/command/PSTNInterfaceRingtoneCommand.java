/*
 * Sends a PSTN ringtone selection as the one-byte payload of a perform-command message. The setter
 * only stores the value; toByteArray narrows it to a byte and passes it with the id, the type and
 * the route to prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PSTNInterfaceRingtoneCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PSTNInterfaceRingtoneCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PSTN_INTERFACE_RINGTONE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Null until setRingTone is called, and toByteArray throws NullPointerException if it runs
     * first.
     */
    private Integer mRingTone;

    public PSTNInterfaceRingtoneCommand setRingTone(Integer ringTone) {
        mRingTone = ringTone;
        return this;
    }

    public Integer getRingTone() {
        return mRingTone;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mRingTone");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer b = ByteBuffer.allocate(1);
        // Narrowing keeps the low byte, so a ring tone of 257 is sent as 1 and -1 goes out as
        // 0xFF.
        b.put(mRingTone.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
