package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Protocol message of the class AAL AcousticIncidentReportingThresholdsResponse is a response to a AALAcousticIncidentReportingThresholdsRequest.<br>
 * <br>
 * The structure of the payload is:
 * <ul>
 * <li>short -- gain threshold<br>
 * <li>unsigned short -- time threshold<br>
 * </ul>
 */
public class AALAcousticIncidentReportingThresholdsResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALAcousticIncidentReportingThresholdsRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * The gain threshold field
     *
     */
    private Integer mGainThreshold;

    /**
     * Sets the gain threshold
     *
     * @param gainThreshold
     * the gain threshold
     */
    public AALAcousticIncidentReportingThresholdsResponse setGainThreshold(Integer gainThreshold)
    {
        // Returns this so that setters can be chained; no range check is made.
        mGainThreshold = gainThreshold;
        return this;
    }

    /**
     * Returns the gainThreshold value
     *
     * @return the value of gainThreshold
     */
    public Integer getGainThreshold()
    {
        return mGainThreshold;
    }

    /**
     * The time threshold field
     *
     */
    private Integer mTimeThreshold;

    /**
     * Sets the time threshold
     *
     * @param timeThreshold
     * the time threshold
     */
    public AALAcousticIncidentReportingThresholdsResponse setTimeThreshold(Integer timeThreshold)
    {
        mTimeThreshold = timeThreshold;
        return this;
    }

    /**
     * Returns the timeThreshold value
     *
     * @return the value of timeThreshold
     */
    public Integer getTimeThreshold()
    {
        return mTimeThreshold;
    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }
    /**
     * Creates an instance of the class with the specified internal id and byte array.<br>
     *
     * @param data
     * the byte array to use.
     */
    public AALAcousticIncidentReportingThresholdsResponse(int internalId, byte data[]) {
        super(internalId);
        parse(data);
    }

    /**
     * create a new instance without internalID and bytes to parse
     */
    public AALAcousticIncidentReportingThresholdsResponse() {
        // Passes -1 as the internal id and leaves both thresholds null until they are set or
        // parsed.
        super(-1);
    }

    /**
     * Parses a byte array as defined in the message structure.
     *
     * This functions sets the following fields in order:
     * <ol>
     * <li>gainThreshold
     * <li>timeThreshold
     * </ol>
     *
     * @param data
     * the byte array.
     */
    @Override
    public void parse(byte data[])
    {
        // The payload starts at data[8] and needs four bytes. Gain must be read before time,
        // because both reads advance the same buffer.
        int offset = 8;
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, data.length));
        // Gain is a signed big-endian short, so the bytes FF F6 give -10.
        mGainThreshold = new Integer(bb.getShort());
        // Time is put together by hand as an unsigned big-endian value: 01 2C gives 300, and FF FF
        // gives 65535 rather than -1. Missing bytes throw BufferUnderflowException.
        mTimeThreshold = ((bb.get() & 0xff)<<8) | (bb.get() & 0xff);
    }
}
