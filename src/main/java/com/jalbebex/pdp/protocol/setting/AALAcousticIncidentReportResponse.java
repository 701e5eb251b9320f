package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Protocol message of the class AAL AcousticIncidentReportResponse is a response to a AALAcousticIncidentReportRequest.<br>
 * No payload fields are read from this message.
 */
public class AALAcousticIncidentReportResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALAcousticIncidentReportRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORT;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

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
    public AALAcousticIncidentReportResponse(int internalId, byte data[]) {
        // Parsing happens during construction, so bad input throws from the constructor.
        super(internalId);
        parse(data);
    }

    /**
     * create a new instance without internalID and bytes to parse
     */
    public AALAcousticIncidentReportResponse() {
        // Passes -1 as the internal id, because there is no incoming message to take one from.
        super(-1);
    }

    /**
     * Parses a byte array as defined in the message structure.
     *
     * @param data
     * the byte array.
     */
    @Override
    public void parse(byte data[])
    {
        // Any payload would start at data[8], but nothing is read. Input shorter than 8 bytes
        // still makes copyOfRange throw IllegalArgumentException.
        int offset = 8;
        ByteBuffer.wrap(Arrays.copyOfRange(data, offset, data.length));
    }
}
