/*
 * Builds the query that reads the AUTO_CONNECT_TO_MOBILE_MODE setting. It has no payload, so
 * MessageUtility.prepareMessage makes the outgoing bytes from the setting id, the request type and
 * the route inherited from SettingsRequest.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AutoConnectToMobileModeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AutoConnectToMobileModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUTO_CONNECT_TO_MOBILE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 0;
        // A zero-size buffer yields an empty payload array for prepareMessage.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
