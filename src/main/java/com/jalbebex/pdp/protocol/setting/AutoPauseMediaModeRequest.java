/*
 * Builds the outgoing request for the auto-pause-media setting, which carries no payload.
 * toByteArray allocates a zero-length body and passes it to MessageUtility.prepareMessage together
 * with the setting id, the request message type and the inherited mRoute; whatever prepareMessage
 * returns is the message to send.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AutoPauseMediaModeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AutoPauseMediaModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.AUTO_PAUSE_MEDIA_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
    	// A new, empty list is returned on each call, matching the empty body that toByteArray
    	// sends.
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
