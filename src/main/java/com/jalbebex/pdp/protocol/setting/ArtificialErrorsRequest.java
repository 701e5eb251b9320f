/*
 * Builds the outgoing query for the ARTIFICIAL_ERRORS setting. It carries no payload of its own:
 * only the setting id, the request message type and the inherited route go to
 * MessageUtility.prepareMessage, which produces the bytes to send.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ArtificialErrorsRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ArtificialErrorsRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ARTIFICIAL_ERRORS;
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
        // A zero-size buffer gives an empty payload array, so the prepared message holds only what
        // prepareMessage adds around it.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
