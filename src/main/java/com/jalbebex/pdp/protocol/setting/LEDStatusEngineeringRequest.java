/*
 * Builds the outgoing query for the LED status engineering setting, with no payload of its own.
 * toByteArray passes the setting id, the request message type, an empty body and the inherited
 * route to MessageUtility.prepareMessage and returns its bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * LED Status Engineering setting.
 *
 */
public class LEDStatusEngineeringRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDStatusEngineeringRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.LED_STATUS_ENGINEERING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Returns a fresh empty list on every call, because this request defines no fields.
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
