/*
 * Decodes the reply for the anti-startle mode setting into one Boolean. The two-argument
 * constructor calls parse at once, which skips the 8-byte header and turns the first payload byte
 * into a Boolean through MessageUtility.byteToBoolean. The no-argument constructor passes -1 as
 * the internal id and leaves the flag null for the chained setter.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AntiStartleModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = AntiStartleModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ANTI_STARTLE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Null until parse or setEnable runs, so callers that unbox it must check for null first.
     */
    private Boolean mEnable;
    
	public AntiStartleModeResponse setEnable(Boolean enable) {
        this.mEnable = enable;
        return this;
    }
	
    public Boolean getEnable() {
        return mEnable;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
	public AntiStartleModeResponse(int internalId, byte[] message){
		super(internalId);
		this.parse(message);
	}

	public AntiStartleModeResponse(){
		super(-1);
	}

	@Override	
	public void parse(byte[] message) {
		 /* The payload follows the 8-byte header
	   			 * ==> message[8] is the first byte of the payload */
		int start = 8;
	   	ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
		// Only the first payload byte is read and any further bytes are ignored. An empty payload
		// makes get throw BufferUnderflowException.
		this.mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
