/*
 * Decodes the reply for the active call audio on doff mode setting into one action value. The
 * two-argument constructor calls parse at once, which skips the 8-byte header and reads the single
 * payload byte. The no-argument constructor passes -1 as the internal id and leaves the action
 * null for the chained setter.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ActiveCallAudioOnDoffModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = ActiveCallAudioOnDoffModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE;
    /**
     * Marks the reply as a success result, while the matching request uses SETTINGS_REQUEST_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Null until parse or setAction runs.
     */
    private Integer mAction;
    
	public ActiveCallAudioOnDoffModeResponse setAction(Integer action) {
        this.mAction = action;
        return this;
    }
	
    public Integer getAction() {
        return mAction;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
	public ActiveCallAudioOnDoffModeResponse(int internalId, byte[] message){
		super(internalId);
		this.parse(message);
	}

	public ActiveCallAudioOnDoffModeResponse(){
		super(-1);
	}

	@Override	
	public void parse(byte[] message) {
		 /* The payload follows the 8-byte header
	   			 * ==> message[8] is the first byte of the payload */
		int start = 8;
	   	ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
		// The byte is cast without a mask and so stays signed: 0x01 gives 1 and 0xFF gives -1. An
		// empty payload makes get throw BufferUnderflowException.
		this.mAction = (int)byteBuffer.get();
	}
}
