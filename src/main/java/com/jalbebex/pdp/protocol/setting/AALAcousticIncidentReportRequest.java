package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Protocol message of the class AAL AcousticIncidentReportRequest.<br>
 * The corresponding class of response is AALAcousticIncidentReportResponse.<br>
 * <br>
 * The structure of the payload is:
 * <ul>
 * <li>no payload
 * </ul>
 */
public class AALAcousticIncidentReportRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AALAcousticIncidentReportRequest.class.getSimpleName();

    /**
     * Request and response share this setting id and differ only in message type.
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORT;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        // The id comes from the enum, so it stays the same for every instance.
        return MESSAGE_ID.id;
    }

    /**
     * Returns the field names.<br>
     *
     * @return the list. An empty list for this class.
     */
    @Override
    public ArrayList<String> getFieldNames()
    {
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    /**
     * Transforms this object into a byte array as defined in
     * the message structure.
     *
     *
     * @return the byte array.
     */
    @Override
    public byte[] toByteArray()
    {
        // There is no payload: the zero-length body means prepareMessage builds the message from
        // the id, the type and the inherited mRoute alone.
        int bodyLength = 0;
        ByteBuffer bb = ByteBuffer.allocate(bodyLength);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
}
