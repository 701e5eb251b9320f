/*
 * Decodes an event with a month, a day and a year, stored as fixed-width big-endian fields, from a
 * raw message. The values are exposed through getters and chaining setters. After offset eight,
 * parse reads two bytes for the month, two for the day and four for the year, in that order, so
 * the payload needs eight bytes. The byte[] constructor parses at once; the empty constructor
 * leaves the fields null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * LastDateUsedEvent Event message
 */
@SuppressWarnings("all")
public class LastDateUsedEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = LastDateUsedEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.LAST_DATE_USED;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mMonth;
    private Integer mDay;
    private Long mYear;

    public LastDateUsedEvent setMonth(Integer month)
    {
        mMonth = month;
        return this;
    }

    public Integer getMonth()
    {
        return mMonth;
    }

    public LastDateUsedEvent setDay(Integer day)
    {
        mDay = day;
        return this;
    }

    public Integer getDay()
    {
        return mDay;
    }

    public LastDateUsedEvent setYear(Long year)
    {
        mYear = year;
        return this;
    }

    public Long getYear()
    {
        return mYear;
    }


    public LastDateUsedEvent()
    {

    }

    public LastDateUsedEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // The high byte comes first: 0x01 0x00 gives (1 << 8) | 0 = 256, and the 0xFF masks keep
        // each byte unsigned.
        mMonth = byteBuffer.get() & 0xFF;
        mMonth = (mMonth << 8) | (byteBuffer .get() & 0xFF);

        mDay = byteBuffer.get() & 0xFF;
        mDay = (mDay << 8) | (byteBuffer .get() & 0xFF);

        // The year is built from four bytes, most significant first: 0x00 0x00 0x00 0x0A yields
        // 10.
        mYear = (long)((byteBuffer.get() & 0xFF) << 24);
        mYear = mYear | (byteBuffer .get() & 0xFF) << 16;
        mYear = mYear | (byteBuffer .get() & 0xFF) << 8;
        mYear = mYear | (byteBuffer .get() & 0xFF);

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}
