package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Protocol message of the class AAL AcousticIncidentReportingModeResponse is a response to a AALAcousticIncidentReportingModeRequest.<br>
 * <br>
 * The structure of the payload is:
 * <ul>
 * <li>byte1 -- enable flag<br>
 * </ul>
 */
public class AALAcousticIncidentReportingModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALAcousticIncidentReportingModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_MODE;

    /**
     * This is the success result type; the request side uses SETTINGS_REQUEST_TYPE with the same
     * setting id.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * The enable field
     *
     */
    private Boolean mEnable;

    /**
     * Sets the enable flag
     *
     * @param enable
     * the enable flag
     */
    public AALAcousticIncidentReportingModeResponse setEnable(Boolean enable)
    {
        // Returns this so that setters can be chained.
        mEnable = enable;
        return this;
    }

    /**
     * Returns the enable value
     *
     * @return the value of enable
     */
    public Boolean getEnable()
    {
        return mEnable;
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
    public AALAcousticIncidentReportingModeResponse(int internalId, byte data[]) {
        super(internalId);
        parse(data);
    }

    /**
     * create a new instance without internalID and bytes to parse
     */
    public AALAcousticIncidentReportingModeResponse() {
        // Passes -1 as the internal id and leaves mEnable null until setEnable or parse runs.
        super(-1);
    }

    /**
     * Parses a byte array as defined in the message structure.
     *
     * This functions sets the following fields in order:
     * <ol>
     * <li>enable
     * </ol>
     *
     * @param data
     * the byte array.
     */
    @Override
    public void parse(byte data[])
    {
        // The enable flag is the single byte at data[8], and any later bytes are ignored. Fewer
        // than 8 bytes makes copyOfRange throw; exactly 8 makes get() throw
        // BufferUnderflowException.
        int offset = 8;
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, data.length));
        mEnable =
                MessageUtility.byteToBoolean(bb.get());
    }
}
