/*
 * Builds a perform-command message carrying a date as month, day and year. The setters store boxed
 * values. toByteArray writes the month and day as 2-byte shorts and the year as a 4-byte int,
 * big-endian, into an 8-byte payload. MessageUtility.prepareMessage wraps that payload with the
 * message id, type and inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FirstDateUsedCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    private Integer   mMonth;
    private Integer   mDay;
    /**
     * Held as a Long but sent through intValue, so only its low 32 bits reach the payload.
     */
    private Long   mYear;

    public static final String TAG = FirstDateUsedCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FIRST_DATE_USED;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public FirstDateUsedCommand setMonth(Integer Month) {
        this.mMonth = Month;
        return this;
    }

    public Integer getMonth() {
        return this.mMonth;
    }
    public FirstDateUsedCommand setDay(Integer Day) {
        this.mDay = Day;
        return this;
    }

    public Integer getDay() {
        return this.mDay;
    }
    public FirstDateUsedCommand setYear(Long Year) {
        this.mYear = Year;
        return this;
    }

    public Long getYear() {
        return this.mYear;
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
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mMonth");
        fieldList.add("mDay");
        fieldList.add("mYear");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        // 2 + 2 + 4 gives an 8-byte buffer.
        int contentSize = 0;
        contentSize += 2;  // primitive
        contentSize += 2;  // primitive
        contentSize += 4;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        // Fields go out as month, day, then year; e.g. 3, 15, 2024 yields bytes 00 03 00 0F 00 00
        // 07 E8.
        byteBuff.putShort(this.mMonth.shortValue());
        byteBuff.putShort(this.mDay.shortValue());
        // Any of the three left null throws NullPointerException at its unboxing call, here or
        // just above.
        byteBuff.putInt(this.mYear.intValue());

        byte[] payloadByteArray = MessageUtility.prepareMessage(FirstDateUsedCommand.MESSAGE_ID, FirstDateUsedCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
