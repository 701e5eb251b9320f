/*
 * Builds the outgoing query for the LED manufacturing test setting, which carries no payload.
 * toByteArray hands the setting id, the request message type, a zero-length body and the inherited
 * route to MessageUtility.prepareMessage, which produces the returned bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * LED Manufacturing Test setting.
 *
 */
public class LEDManufacturingTestRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDManufacturingTestRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.LED_MANUFACTURING_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Each call gives back a new empty list, since this request has no fields.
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
