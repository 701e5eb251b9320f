/*
 * Builds the outgoing request for the wearing sensor mode setting. toByteArray passes the setting
 * id, the request message type, an empty payload and the inherited mRoute to
 * MessageUtility.prepareMessage, and getFieldNames reports no fields.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class WearingSensorModeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG= WearingSensorModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.WEARING_SENSOR_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    @Override
    public ArrayList<String> getFieldNames() {

        // A new, empty list is returned on each call because this request has no fields.
        ArrayList<String> result = new ArrayList<String>();

    

        return result;
    }

    
    @Override
    public byte[] toByteArray() {

        // Zero capacity makes buffer.array() a zero-length payload.
        int capacity = 0;

        ByteBuffer buffer = ByteBuffer.allocate(
            capacity);

        
                

        return MessageUtility.prepareMessage(
            MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
}
