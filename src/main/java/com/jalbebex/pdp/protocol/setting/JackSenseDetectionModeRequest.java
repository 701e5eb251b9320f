/*
 * Builds the outgoing query for the jack sense detection mode setting, with no payload fields.
 * toByteArray passes the setting id, the request message type, an empty body and the inherited
 * route to MessageUtility.prepareMessage, and returns the bytes that method builds.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Jack Sense Detection Mode setting.
 *
 */
public class JackSenseDetectionModeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = JackSenseDetectionModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.JACK_SENSE_DETECTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Returns a new empty list on each call because the request names no fields.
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
