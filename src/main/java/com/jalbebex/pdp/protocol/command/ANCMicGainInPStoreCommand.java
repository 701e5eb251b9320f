/*
 * Builds a two-byte command naming one of two microphones and a gain for it. The setters store
 * boxed Integers and return this, and the nested ID enum lists the selector values. toByteArray
 * writes the selector and the gain as one byte each, then passes them to
 * MessageUtility.prepareMessage with MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute. Both
 * fields must be set before serializing, or unboxing null throws NullPointerException.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ANCMicGainInPStoreCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ANCMicGainInPStoreCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.ANC_MIC_GAIN_IN_PSTORE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Integer mID;
    private Integer mGain;

    /**
     * Selector values for mID. setID takes the raw Integer, so a caller passes, for example,
     * ID.AncPstoreLeftMic.getValue(), which is 0.
     */
    public enum ID {
        AncPstoreLeftMic(0),
        AncPstoreRightMic(1);
        int value;
        private ID(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ANCMicGainInPStoreCommand setID(Integer iD) {
        this.mID = iD;
        return this;
    }

    public Integer getID() {
        return this.mID;
    }

    public ANCMicGainInPStoreCommand setGain(Integer gain) {
        this.mGain = gain;
        return this;
    }

    public Integer getGain() {
        return this.mGain;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        // Order matches toByteArray: selector byte first, then gain.
        fieldNames.add("mID");
        fieldNames.add("mGain");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 2;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // Only the low 8 bits of each value are written. A selector of 1 goes out as 01, and a
        // gain of 260 goes out as 04.
        byteBuffer.put(mID.byteValue());
        byteBuffer.put(mGain.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
