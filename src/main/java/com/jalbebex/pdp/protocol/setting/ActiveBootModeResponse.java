/*
 * Decodes the reply for the active boot mode setting. The two-argument constructor hands the raw
 * message to parse, which skips an 8-byte header and reads one two-byte big-endian unsigned value
 * into the boot mode field. The no-argument constructor leaves that field null, so a caller can
 * fill it through the chained setter instead.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ActiveBootModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = ActiveBootModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ACTIVE_BOOT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Null until parse or the setter runs; after parse it lies between 0 and 65535.
     */
    private Integer mActiveBootMode;
    
	public ActiveBootModeResponse setActiveBootMode(Integer activeBootMode) {
        this.mActiveBootMode = activeBootMode;
        return this;
    }
	
    public Integer getActiveBootMode() {
        return mActiveBootMode;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
	/**
	 * Parsing happens inside the constructor, so a malformed message makes construction itself
	 * throw.
	 */
	public ActiveBootModeResponse(int internalId, byte[] message){
		super(internalId);
		this.parse(message);
	}

	public ActiveBootModeResponse(){
		super(-1);
	}

	@Override	
	public void parse(byte[] message) {
		 /* The payload follows the 8-byte header
	   			 * ==> message[8] is the first byte of the payload */
		int start = 8;
	   	ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
		// Masking each byte with 0xFF stops sign extension, so bytes 0x01 0xFF give (1 << 8) | 255
		// = 511. A payload shorter than two bytes makes get throw BufferUnderflowException.
		this.mActiveBootMode = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
	}
}
