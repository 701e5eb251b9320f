/*
 * Sends a time period as a four-byte payload. setTimePeriod stores a boxed Long and returns this.
 * toByteArray narrows the value to an int, writes it big-endian, and passes the bytes to
 * MessageUtility.prepareMessage with MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute. The period
 * must be set first, because intValue on a null field throws NullPointerException.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AALTWAReportingTimePeriodCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = AALTWAReportingTimePeriodCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.AAL_TWA_REPORTING_TIME_PERIOD;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Long mTimePeriod;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AALTWAReportingTimePeriodCommand setTimePeriod(Long timePeriod) {
        this.mTimePeriod = timePeriod;
        return this;
    }

    public Long getTimePeriod() {
        return this.mTimePeriod;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mTimePeriod");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Four bytes, because the Long is written as an int, not as eight bytes.
        int size = 4;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // intValue keeps the low 32 bits. So 60 becomes 00 00 00 3C, while 4294967296 (2^32) wraps
        // to 00 00 00 00.
        byteBuffer.putInt(mTimePeriod.intValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
