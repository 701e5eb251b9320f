/*
 * Holds the single 32-bit time period of the TWA reporting time period event. The byte-array
 * constructor calls parse, which skips 8 bytes and joins the next four big-endian bytes into a
 * long.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AALTWAReportingTimePeriodEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALTWAReportingTimePeriodEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.AAL_TWA_REPORTING_TIME_PERIOD;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Long mTimePeriod;

    public AALTWAReportingTimePeriodEvent setTimePeriod(Long timePeriod) {
        mTimePeriod = timePeriod;
        return this;
    }

    public Long getTimePeriod() {
        return mTimePeriod;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AALTWAReportingTimePeriodEvent(byte[] message) {
        parse(message);
    }

    public AALTWAReportingTimePeriodEvent() {
    }

    @Override
    public void parse(byte[] message) {

        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // The first byte is widened to long before its 24-bit shift, so the result covers the
        // unsigned range 0 to 4294967295: bytes FF FF FF FF give 4294967295 rather than -1.
        this.mTimePeriod = ((long) (bb.get() & 0xFF) << 24) | (bb.get() & 0xFF) << 16 | (bb.get() & 0xFF) << 8
                | (bb.get() & 0xFF);
    }

}
