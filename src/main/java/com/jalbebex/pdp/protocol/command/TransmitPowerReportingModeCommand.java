/*
 * Builds a perform-command message that switches a reporting mode for one connection. Both setters
 * chain. toByteArray writes the connection id as one byte, then the enable flag through
 * MessageUtility.booleanToByte, and hands the two-byte payload with the id, type and route to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class TransmitPowerReportingModeCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TransmitPowerReportingModeCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TRANSMIT_POWER_REPORTING_MODE;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Unboxed by toByteArray, so it must be set; only its low eight bits are sent, so 260 goes out
     * as 4.
     */
    private Integer mConnectionId;
    /**
     * Converted by booleanToByte rather than unboxed here.
     */
    private Boolean mEnable;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TransmitPowerReportingModeCommand setConnectionId(Integer connectionId) {
        mConnectionId = connectionId;
        return this;
    }

    public Integer getConnectionId() {
        return mConnectionId;
    }

    public TransmitPowerReportingModeCommand setEnable(Boolean enable) {
        mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return mEnable;
    }


    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("mConnectionId");
        result.add("mEnable");
        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        size += 1;  // mConnectionId
        size += 1;  // mEnable

        // Field order is fixed, connection id first and flag second, matching the order of
        // getFieldNames: connection 1 with the flag yields two bytes, 0x01 followed by
        // booleanToByte's byte.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.put(mConnectionId.byteValue());
        byteBuffer.put(MessageUtility.booleanToByte(mEnable));
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}
