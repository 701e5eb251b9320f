/*
 * Builds the query that reads the AUDIO_SENSING_MODE setting. The message has an empty payload, so
 * only the setting id, the request type and the inherited route given to
 * MessageUtility.prepareMessage shape the bytes sent.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AudioSensingModeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AudioSensingModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUDIO_SENSING_MODE;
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
        // Allocating zero bytes gives an empty payload array for prepareMessage.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
