/*
 * Builds the outgoing settings request for the voice prompt version string. It has no fields.
 * toByteArray forwards an empty payload with the setting id, request type and inherited route to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VoicePromptVersionStringRequest extends
        SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = VoicePromptVersionStringRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOICE_PROMPT_VERSION_STRING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return VoicePromptVersionStringRequest.MESSAGE_ID.id;
    }

	@Override
	public ArrayList<String> getFieldNames() {
		// A fresh empty list on each call, since no fields exist.
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		return fieldNames;
	}
	


	@Override
	public byte[] toByteArray() {
        int size = 0;

        // A zero-capacity buffer, so the payload passed on is empty.
        ByteBuffer message = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, message.array(), mRoute);
	}

    
    

}
