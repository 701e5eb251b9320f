/*
 * Builds the request that asks the device for its ringtone volumes. It has no fields, so
 * toByteArray passes an empty body to MessageUtility.prepareMessage along with the message id, the
 * request type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request for getting the RingTone Volumes
 */
public class RingtoneVolumesRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;

    /**
     * Debug TAG
     */
    public static final String TAG = RingtoneVolumesRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.RINGTONE_VOLUMES;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * A new, empty list is returned on each call, because this request has no named fields.
     */
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    /**
     * A zero-capacity buffer yields an empty array, so the framed message holds only what
     * prepareMessage puts around the body.
     */
    public byte[] toByteArray() {
        int messageSize = 0;
        ByteBuffer wholeBody = ByteBuffer.allocate(messageSize);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, wholeBody.array(), mRoute);
    }

    // No setter, no parse, we don't have additional params

}
