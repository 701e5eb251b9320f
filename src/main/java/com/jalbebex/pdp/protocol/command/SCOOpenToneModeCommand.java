package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class SCOOpenToneModeCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = SCOOpenToneModeCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.SCO_OPEN_TONE_MODE;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Enable open tone mode */
    private Boolean mEnable;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mEnable field.
     * 
     * @param enable value 1 enables open SCO tone mode, 0 disables tone mode.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public SCOOpenToneModeCommand setEnable(Boolean enable) {
        // The setter takes a Boolean. The conversion to the 1 or 0 described above happens only in
        // toByteArray.
        mEnable = enable;
        return this;
    }

    /**
     * This function gets the mEnable field.
     * 
     * @return returns the boolean value of the enable field.
     */
    public Boolean getEnable() {
        return mEnable;
    }

    /**
     * This function returns a set of required fields
     * 
     * @return required fields
     */
    public HashSet<String> getRequiredFields() {
        /* SCO Open Tone Mode Command has no required fields */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("mEnable");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is one byte, produced from the Boolean by MessageUtility.booleanToByte.
        int totalLength = 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        commandBytes.put(MessageUtility.booleanToByte(mEnable));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
