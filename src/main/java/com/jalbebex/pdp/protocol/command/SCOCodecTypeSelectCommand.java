package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class SCOCodecTypeSelectCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = SCOCodecTypeSelectCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.SCO_CODEC_TYPE_SELECT;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Codec Type */
    private Integer mCodecType;
    
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mCodecType field.
     * 
     * @param codecType defines the codec type for SCO emulation.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public SCOCodecTypeSelectCommand setCodecType(Integer codecType) {
        // The value is stored as given, with no range check.
        this.mCodecType = codecType;
        return this;
    }
    
    /**
     * This function gets the mCodecType field.
     * 
     * @return returns the codec type.
     */
    public Integer getCodecType() {
        return mCodecType;
    }
    
    /**
     * Returns null, yet toByteArray unboxes mCodecType, so the codec type must be set before
     * serializing.
     */
    public HashSet<String> getRequiredFields() {
        /* SCO Codec Type Select Command has no required fields */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        /* SCO Codec Type Select Command has one field */
        fields.add("mCodecType");
        return fields;
    }

    @Override
    public byte[] toByteArray() {

        // The payload is a single byte. byteValue keeps the low 8 bits, so 257 is sent as 1.
        int totalLength = 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        commandBytes.put(mCodecType.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
