/*
 * Builds the outgoing query for the incoming call vibration mode setting, a request that carries
 * no payload of its own. toByteArray passes the setting id, the request message type, a
 * zero-length body and the inherited route to MessageUtility.prepareMessage, and returns the bytes
 * that method builds.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Incoming Call Vibration Mode setting.
 *
 */
public class IncomingCallVibrationModeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = IncomingCallVibrationModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.INCOMING_CALL_VIBRATION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // A new empty list is returned on each call, since this request has no fields to name.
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
