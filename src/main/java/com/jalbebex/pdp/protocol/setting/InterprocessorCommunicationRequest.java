/*
 * Builds the outgoing query for the interprocessor communication setting, which has no payload.
 * toByteArray passes the setting id, the request message type, a zero-length body and the
 * inherited route to MessageUtility.prepareMessage and returns the result.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Interprocessor Communication setting.
 *
 */
public class InterprocessorCommunicationRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = InterprocessorCommunicationRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.INTERPROCESSOR_COMMUNICATION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // A fresh empty list comes back each time, since this request has no fields to report.
        ArrayList<String> fieldNames = new ArrayList<>();

        return fieldNames;
    }

    //--------------------------------------------------------
    // Message to byte array.
    //--------------------------------------------------------

    @Override
    public byte[] toByteArray() {
        int size = 0;

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }

}
