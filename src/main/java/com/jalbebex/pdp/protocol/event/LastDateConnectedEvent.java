/*
 * Decodes an event holding a month, a day and a year as fixed-width big-endian numbers from a raw
 * message. The values are exposed through getters and chaining setters. parse expects eight bytes
 * after offset eight, read in this order: two for the month, two for the day and four for the
 * year. The byte[] constructor parses at once; the empty one leaves all three fields null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * LastDateConnectedEvent Event message
 */
@SuppressWarnings("all")
public class LastDateConnectedEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = LastDateConnectedEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.LAST_DATE_CONNECTED;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mMonth;
    private Integer mDay;
    private Long mYear;

    public LastDateConnectedEvent setMonth(Integer month)
    {
        mMonth = month;
        return this;
    }

    public Integer getMonth()
    {
        return mMonth;
    }

    public LastDateConnectedEvent setDay(Integer day)
    {
        mDay = day;
        return this;
    }

    public Integer getDay()
    {
        return mDay;
    }

    public LastDateConnectedEvent setYear(Long year)
    {
        mYear = year;
        return this;
    }

    public Long getYear()
    {
        return mYear;
    }


    public LastDateConnectedEvent()
    {

    }

    public LastDateConnectedEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // The two bytes combine high byte first: 0x00 0x0C gives (0 << 8) | 12 = 12, and masking
        // keeps the result between 0 and 65535.
        mMonth = byteBuffer.get() & 0xFF;
        mMonth = (mMonth << 8) | (byteBuffer .get() & 0xFF);

        mDay = byteBuffer.get() & 0xFF;
        mDay = (mDay << 8) | (byteBuffer .get() & 0xFF);

        // The four year bytes are shifted into place from high to low; for example, 0x00 0x00 0x01
        // 0x02 gives 256 + 2 = 258.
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
