/*
 * Sends a PSTN audio bandwidth setting as a single-byte payload inside a perform-command message.
 * The value is stored through a chained setter and is encoded only when toByteArray builds the
 * message with the id, the type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PSTNInterfaceAudioBandwidthCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PSTNInterfaceAudioBandwidthCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PSTN_INTERFACE_AUDIO_BANDWIDTH;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Must be set before toByteArray, because unboxing a null Integer there throws
     * NullPointerException.
     */
    private Integer mBandwidth;

    public PSTNInterfaceAudioBandwidthCommand setBandwidth(Integer bandwidth) {
        mBandwidth = bandwidth;
        return this;
    }

    public Integer getBandwidth() {
        return mBandwidth;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mBandwidth");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer b = ByteBuffer.allocate(1);
        // byteValue keeps only the low eight bits, so 300 is sent as 44 and 255 as the byte 0xFF;
        // values outside 0 to 255 are not rejected.
        b.put(mBandwidth.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
