/*
 * Decodes the reply for the answering call voice prompt mode setting into one integer. The
 * two-argument constructor calls parse at once, which skips the 8-byte header and reads the first
 * payload byte. The no-argument constructor passes -1 as the internal id and leaves the setting
 * null for the chained setter.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AnsweringCallVoicePromptModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = AnsweringCallVoicePromptModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ANSWERING_CALL_VOICE_PROMPT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Null until parse or setSetting runs; after parse it holds a signed byte value from -128 to
     * 127.
     */
    private Integer mSetting;
    
	public AnsweringCallVoicePromptModeResponse setSetting(Integer setting) {
        this.mSetting = setting;
        return this;
    }
	
    public Integer getSetting() {
        return mSetting;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
	public AnsweringCallVoicePromptModeResponse(int internalId, byte[] message){
		super(internalId);
		this.parse(message);
	}

	public AnsweringCallVoicePromptModeResponse(){
		super(-1);
	}

	@Override	
	public void parse(byte[] message) {
		 /* The payload follows the 8-byte header
	   			 * ==> message[8] is the first byte of the payload */
		int start = 8;
	   	ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
		// The cast keeps the sign, so 0x01 gives 1 and 0xFF gives -1. An empty payload makes get
		// throw BufferUnderflowException.
		this.mSetting = (int)byteBuffer.get();
	}
}
