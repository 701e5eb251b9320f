/*
 * Encodes two threshold values as a fixed four-byte payload. Each setter stores a boxed Integer
 * and returns this for chaining. toByteArray writes the gain threshold, then the time threshold,
 * as 16-bit shorts and passes the bytes to MessageUtility.prepareMessage with MESSAGE_ID,
 * MESSAGE_TYPE and the inherited mRoute. Both setters must be called first, because unboxing a
 * null field throws NullPointerException.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AALAcousticIncidentReportingThresholdsCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = AALAcousticIncidentReportingThresholdsCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Integer mGainThreshold;
    private Integer mTimeThreshold;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AALAcousticIncidentReportingThresholdsCommand setGainThreshold(Integer gainThreshold) {
        this.mGainThreshold = gainThreshold;
        return this;
    }

    public Integer getGainThreshold() {
        return this.mGainThreshold;
    }

    public AALAcousticIncidentReportingThresholdsCommand setTimeThreshold(Integer timeThreshold) {
        this.mTimeThreshold = timeThreshold;
        return this;
    }

    public Integer getTimeThreshold() {
        return this.mTimeThreshold;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Order matches the write order in toByteArray: gain first, then time.
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mGainThreshold");
        fieldNames.add("mTimeThreshold");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Two shorts of two bytes each.
        int size = 4;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // ByteBuffer is big-endian by default, and shortValue keeps only the low 16 bits. So 300
        // is written as 01 2C, while 70000 wraps to 4464 (70000 − 65536).
        byteBuffer.putShort(mGainThreshold.shortValue());
        byteBuffer.putShort(mTimeThreshold.shortValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
