/*
 * Holds the values of a TWA report event, two 32-bit durations followed by three signed 16-bit
 * levels. The byte-array constructor calls parse, which skips the first 8 bytes and decodes the
 * fields big-endian in declaration order. The chained setters fill the same fields when no message
 * is involved.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AALTWAReportEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALTWAReportEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.AAL_TWA_REPORT;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Long mReportingTimeInterval;

    private Long mWorkHourDuration;

    private Integer mGainThreshold;

    private Integer mAudioLevelBeforeLimiting;

    private Integer mAudioLevelAfterLimiting;

    public AALTWAReportEvent setReportingTimeInterval(Long reportingTimeInterval) {
        mReportingTimeInterval = reportingTimeInterval;
        return this;
    }

    public Long getReportingTimeInterval() {
        return mReportingTimeInterval;
    }

    public AALTWAReportEvent setWorkHourDuration(Long workHourDuration) {
        mWorkHourDuration = workHourDuration;
        return this;
    }

    public Long getWorkHourDuration() {
        return mWorkHourDuration;
    }

    public AALTWAReportEvent setGainThreshold(Integer gainThreshold) {
        mGainThreshold = gainThreshold;
        return this;
    }

    public Integer getGainThreshold() {
        return mGainThreshold;
    }

    public AALTWAReportEvent setAudioLevelBeforeLimiting(Integer audioLevelBeforeLimiting) {
        mAudioLevelBeforeLimiting = audioLevelBeforeLimiting;
        return this;
    }

    public Integer getAudioLevelBeforeLimiting() {
        return mAudioLevelBeforeLimiting;
    }

    public AALTWAReportEvent setAudioLevelAfterLimiting(Integer audioLevelAfterLimiting) {
        mAudioLevelAfterLimiting = audioLevelAfterLimiting;
        return this;
    }

    public Integer getAudioLevelAfterLimiting() {
        return mAudioLevelAfterLimiting;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AALTWAReportEvent(byte[] message) {
        parse(message);
    }

    public AALTWAReportEvent() {
    }

    @Override
    public void parse(byte[] message) {

        // The payload starts at byte 8 and the fields use 16 bytes, so a message shorter than 24
        // bytes ends in BufferUnderflowException partway through, leaving the fields read so far
        // already assigned.
        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // Four bytes are combined most significant first: 00 01 51 80 gives 86400. The long cast
        // is applied after the first byte has been shifted as an int.
        this.mReportingTimeInterval = (long) ((bb.get() & 0xFF) << 24) | (bb.get() & 0xFF) << 16
                | (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
        // Same four-byte layout as the reporting interval, so the two values must stay in this
        // read order.
        this.mWorkHourDuration = (long) ((bb.get() & 0xFF) << 24) | (bb.get() & 0xFF) << 16 | (bb.get() & 0xFF) << 8
                | (bb.get() & 0xFF);
        // The last three fields are signed 16-bit values: bytes 00 64 give 100, and FF 9C give
        // -100.
        this.mGainThreshold = (int) bb.getShort();
        this.mAudioLevelBeforeLimiting = (int) bb.getShort();
        this.mAudioLevelAfterLimiting = (int) bb.getShort();
    }

}
