/*
 * Builds the request for the answering call voice prompt mode setting, and sends it with an empty
 * payload. toByteArray passes a zero-length buffer to MessageUtility.prepareMessage with the
 * message id, the request type and the inherited route. A nested Setting enum pairs the disabled
 * and enabled names with the integer codes 0 and 1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AnsweringCallVoicePromptModeRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant stores its code, and getValue returns it, so AnsweringCallEnabled.getValue()
     * is 1 and AnsweringCallDisabled.getValue() is 0.
     */
    public enum Setting {
    	
    	AnsweringCallDisabled(0),
    	AnsweringCallEnabled(1);

    	int value;
    	private Setting(int value) {
    		this.value = value;
    	}

    	public int getValue() {
    		return value;
    	}

    }

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = AnsweringCallVoicePromptModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ANSWERING_CALL_VOICE_PROMPT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

	@Override
	public ArrayList<String> getFieldNames()
	{
		// Fill the array list with the field names
		ArrayList<String> fieldNames = new ArrayList<String>();

		return fieldNames;
	}

    @Override
    public byte[] toByteArray() {
        
        // Zero bytes: toByteArray writes nothing, so no Setting value is part of this message.
        int size = 0;
        
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
