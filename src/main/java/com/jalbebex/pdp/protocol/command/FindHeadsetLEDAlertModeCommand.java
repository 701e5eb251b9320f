/*
 * Builds a perform-command message with two one-byte fields: an enable flag and a timeout. Both
 * are filled through chained setters. toByteArray writes the flag via
 * MessageUtility.booleanToByte, then the timeout's low byte. It hands the two-byte payload, with
 * the message id, type and inherited mRoute, to prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FindHeadsetLEDAlertModeCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    private Boolean   mEnable;
    /**
     * Only its low 8 bits reach the payload, so 300 would be sent as 44 (300 − 256); a null makes
     * toByteArray throw NullPointerException.
     */
    private Integer   mTimeout;

    public static final String TAG = FindHeadsetLEDAlertModeCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FIND_HEADSET_LED_ALERT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public FindHeadsetLEDAlertModeCommand setEnable(Boolean Enable) {
        this.mEnable = Enable;
        return this;
    }

    public Boolean getEnable() {
        return this.mEnable;
    }
    public FindHeadsetLEDAlertModeCommand setTimeout(Integer Timeout) {
        this.mTimeout = Timeout;
        return this;
    }

    public Integer getTimeout() {
        return this.mTimeout;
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
        // Names follow the write order in toByteArray: flag first, timeout second.
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mEnable");
        fieldList.add("mTimeout");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        // One byte each for the flag and the timeout makes a 2-byte buffer.
        int contentSize = 0;
        contentSize += 1;  // primitive
        contentSize += 1;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byteBuff.put(MessageUtility.booleanToByte(this.mEnable));
        // byteValue is signed, but ByteBuffer stores the same bit pattern, so 200 still goes out
        // as 0xC8.
        byteBuff.put(this.mTimeout.byteValue());

        byte[] payloadByteArray = MessageUtility.prepareMessage(FindHeadsetLEDAlertModeCommand.MESSAGE_ID, FindHeadsetLEDAlertModeCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
