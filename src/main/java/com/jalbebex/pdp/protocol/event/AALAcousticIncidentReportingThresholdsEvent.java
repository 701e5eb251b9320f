/*
 * Holds the gain and time thresholds of the acoustic incident reporting thresholds event. The
 * byte-array constructor calls parse, which skips 8 bytes and reads two big-endian 16-bit fields.
 * The chained setters fill the same fields directly.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AALAcousticIncidentReportingThresholdsEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALAcousticIncidentReportingThresholdsEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mGainThreshold;

    private Integer mTimeThreshold;

    public AALAcousticIncidentReportingThresholdsEvent setGainThreshold(Integer gainThreshold) {
        mGainThreshold = gainThreshold;
        return this;
    }

    public Integer getGainThreshold() {
        return mGainThreshold;
    }

    public AALAcousticIncidentReportingThresholdsEvent setTimeThreshold(Integer timeThreshold) {
        mTimeThreshold = timeThreshold;
        return this;
    }

    public Integer getTimeThreshold() {
        return mTimeThreshold;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AALAcousticIncidentReportingThresholdsEvent(byte[] message) {
        parse(message);
    }

    public AALAcousticIncidentReportingThresholdsEvent() {
    }

    @Override
    public void parse(byte[] message) {

        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // Read as signed, so bytes FF F6 give -10. Together with the next field it needs 4 payload
        // bytes, so the message must be at least 12 bytes long.
        this.mGainThreshold = (int) bb.getShort();
        // Masked byte by byte, so this value is unsigned, from 0 to 65535: bytes 01 2C give 300.
        this.mTimeThreshold = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
    }

}
