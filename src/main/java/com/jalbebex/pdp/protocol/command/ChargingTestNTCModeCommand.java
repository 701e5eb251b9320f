/*
 * Builds the charging test NTC mode request. The flag set through setNtcEnable becomes one payload
 * byte by way of MessageUtility.booleanToByte, and toByteArray passes it, with the message ID,
 * command type and inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ChargingTestNTCModeCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ChargingTestNTCModeCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CHARGING_TEST_NTC_MODE;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    /**
     * This is a boxed Boolean that starts as null; setNtcEnable must set it before toByteArray, or
     * the byte depends on how booleanToByte handles null.
     */
    private Boolean mNtcEnable;
    

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    

    /**
     * ChargingTestNTCModeCommand fields:
     * <ul>
     * <li>Boolean NTCEnable;
     * </ul>
     */


    /**
     * NTCEnable field
     */
    public ChargingTestNTCModeCommand setNtcEnable(Boolean value) {
        mNtcEnable = value;
        return this;
    }

    public Boolean getNtcEnable() {
        return mNtcEnable;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mNtcEnable");
        return list;
    }

    @Override
    public byte[] toByteArray() {

/* BOOLEAN*/
        ByteBuffer buffer = ByteBuffer.allocate((1));
        // The one-byte buffer fits exactly the flag byte, so the payload is always one byte long.
        buffer.put(MessageUtility.booleanToByte(mNtcEnable));

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
    
}
