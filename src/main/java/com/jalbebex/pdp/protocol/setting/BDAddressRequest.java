/*
 * Builds the outgoing request for the BD address setting, which has no payload. toByteArray wraps
 * a zero-length body and passes it to MessageUtility.prepareMessage with the setting id, the
 * request type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BDAddressRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;

    public static final String TAG = BDAddressRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BD_ADDRESS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
    	// Always empty, because the request sends no fields.
    	ArrayList<String> fieldNames = new ArrayList<String>();

        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {

		int size = 0;

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
        
    }
        
}
