/*
 * Holds the enable flag of the acoustic incident reporting mode event. The flag is filled by the
 * chained setter, or by parse, which the byte-array constructor calls to skip 8 bytes and decode
 * the next byte.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AALAcousticIncidentReportingModeEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALAcousticIncidentReportingModeEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_MODE;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Boolean mEnable;

    public AALAcousticIncidentReportingModeEvent setEnable(Boolean enable) {
        mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return mEnable;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AALAcousticIncidentReportingModeEvent(byte[] message) {
        parse(message);
    }

    public AALAcousticIncidentReportingModeEvent() {
    }

    @Override
    public void parse(byte[] message) {

        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // Only the byte at offset 8 matters, and any further bytes are ignored. A message with no
        // byte at that offset throws instead of leaving the flag null.
        this.mEnable = MessageUtility.byteToBoolean(bb.get());
    }

}
