/*
 * Builds the wire form of a single on/off command. setEnable stores a Boolean and returns this so
 * calls can be chained. toByteArray turns the flag into a one-byte payload through
 * MessageUtility.booleanToByte, then hands it to MessageUtility.prepareMessage along with
 * MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class A2DPModeCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = A2DPModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.A2DP_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    public static final int ASSOCIATED_EVENT_ID = 2572;
    public static final int ASSOCIATED_SETTING_ID = 2574;
    /**
     * Boxed, so it stays null until setEnable is called; toByteArray passes it on as it is.
     */
    private Boolean mEnable;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public A2DPModeCommand setEnable(Boolean enable) {
        this.mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return this.mEnable;
    }

    public HashSet<String> getRequiredFields() {
        // Returns null rather than a set, so callers must check for null.
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mEnable");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // One byte for the flag, so the buffer is full once the put below runs.
        int size = 1;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.put(MessageUtility.booleanToByte(mEnable));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
