/*
 * Builds a perform-command message that sets the audio transmit gain. The whole payload is a
 * single byte holding the gain, wrapped with the message id, type and route by MessageUtility.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AudioTransmitGainCommand extends Command {
    private static final long serialVersionUID = 1L;

    public static final String TAG = AudioTransmitGainCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.AUDIO_TRANSMIT_GAIN;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mGain;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Returns this so calls can be chained. The gain must be set before toByteArray, since
     * unboxing a null Integer throws NullPointerException.
     */
    public AudioTransmitGainCommand setGain(Integer gain) {
        this.mGain = gain;
        return this;
    }

    public Integer getGain() {
        return this.mGain;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    public ArrayList<String> getFieldNames() {
        // The listed name matches the field name mGain exactly.
        ArrayList<String> fieldNames = new ArrayList();

        fieldNames.add("mGain");
        return fieldNames;
    }

    public byte[] toByteArray() {
        int size = 1;

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // byteValue keeps only the low 8 bits, so 300 is sent as 44 and 200 is read back as -56 if
        // treated as signed.
        byteBuffer.put(this.mGain.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }

}
