/*
 * Holds the six values of an acoustic incident report event and decodes them from a received
 * message. The byte-array constructor calls parse, which skips the first 8 bytes and reads the
 * fields big-endian, in a fixed order, from the rest. The chained setters can fill the same fields
 * without a message. ActiveLimiters lists the bit values that may be combined in the
 * active-limiters field.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AALAcousticIncidentReportEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALAcousticIncidentReportEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.AAL_ACOUSTIC_INCIDENT_REPORT;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mGainThreshold;

    private Integer mDurationThreshold;

    private Integer mActiveLimiters;

    private Long mIncidentDuration;

    private Integer mAudioLevelBeforeLimiting;

    private Integer mAudioLevelAfterLimiting;

    public AALAcousticIncidentReportEvent setGainThreshold(Integer gainThreshold) {
        mGainThreshold = gainThreshold;
        return this;
    }

    public Integer getGainThreshold() {
        return mGainThreshold;
    }

    public AALAcousticIncidentReportEvent setDurationThreshold(Integer durationThreshold) {
        mDurationThreshold = durationThreshold;
        return this;
    }

    public Integer getDurationThreshold() {
        return mDurationThreshold;
    }

    public AALAcousticIncidentReportEvent setActiveLimiters(Integer activeLimiters) {
        mActiveLimiters = activeLimiters;
        return this;
    }

    public Integer getActiveLimiters() {
        return mActiveLimiters;
    }

    public AALAcousticIncidentReportEvent setIncidentDuration(Long incidentDuration) {
        mIncidentDuration = incidentDuration;
        return this;
    }

    public Long getIncidentDuration() {
        return mIncidentDuration;
    }

    public AALAcousticIncidentReportEvent setAudioLevelBeforeLimiting(Integer audioLevelBeforeLimiting) {
        mAudioLevelBeforeLimiting = audioLevelBeforeLimiting;
        return this;
    }

    public Integer getAudioLevelBeforeLimiting() {
        return mAudioLevelBeforeLimiting;
    }

    public AALAcousticIncidentReportEvent setAudioLevelAfterLimiting(Integer audioLevelAfterLimiting) {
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

    public AALAcousticIncidentReportEvent(byte[] message) {
        parse(message);
    }

    public AALAcousticIncidentReportEvent() {
    }

    @Override
    public void parse(byte[] message) {

        // The payload starts at byte 8. The first 8 bytes are never read here, and a message
        // shorter than 8 bytes makes copyOfRange throw.
        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // The fields take 14 bytes in this exact order, so the message needs at least 22 bytes or
        // a get call throws BufferUnderflowException. getShort is signed and big-endian: bytes FF
        // F6 give -10.
        this.mGainThreshold = (int) bb.getShort();
        // Each byte is masked before shifting, so this and the limiter field are unsigned, from 0
        // to 65535: bytes 01 2C give 300 rather than a negative number.
        this.mDurationThreshold = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
        this.mActiveLimiters = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
        // Four bytes are joined most significant first: for example, 00 00 0E 10 gives 3600.
        this.mIncidentDuration = (long) ((bb.get() & 0xFF) << 24) | (bb.get() & 0xFF) << 16 | (bb.get() & 0xFF) << 8
                | (bb.get() & 0xFF);
        // Both audio levels are signed 16-bit values, read the same way as the gain threshold.
        this.mAudioLevelBeforeLimiting = (int) bb.getShort();
        this.mAudioLevelAfterLimiting = (int) bb.getShort();
    }

    /**
     * Bit flags for the active limiters field.
     */
    public enum ActiveLimiters {
        /**
         * Each constant is a single bit, so several can be present in one active-limiters value:
         * 0x0011 has the G616 (0x0001) and OutputLevelLimiter (0x0010) bits set.
         */
        G616(0x0001), AntiStartleLevel(0x0002), AntiStartleDuration(0x0004), AntiStartleDelta(0x0008), OutputLevelLimiter(
                0x0010);

        int value;

        ActiveLimiters(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

}
