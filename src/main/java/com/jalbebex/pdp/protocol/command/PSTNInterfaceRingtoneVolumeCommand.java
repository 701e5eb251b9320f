/*
 * Sends a PSTN ringtone volume as the single payload byte of a perform-command message. The value
 * is stored through the chained setter and serialized only when toByteArray calls prepareMessage
 * with the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PSTNInterfaceRingtoneVolumeCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PSTNInterfaceRingtoneVolumeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PSTN_INTERFACE_RINGTONE_VOLUME;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Needs a value before toByteArray, which unboxes it and throws NullPointerException on null.
     */
    private Integer mVolume;

    public PSTNInterfaceRingtoneVolumeCommand setVolume(Integer volume) {
        mVolume = volume;
        return this;
    }

    public Integer getVolume() {
        return mVolume;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mVolume");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer b = ByteBuffer.allocate(1);
        // Only the low eight bits survive, so a volume of 128 becomes the byte 0x80 (-128 as a
        // Java byte) and 256 becomes 0.
        b.put(mVolume.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
