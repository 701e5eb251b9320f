/*
 * Decodes a reply that carries two 32-bit masks. parse skips the 8-byte header and reads the
 * validity mask from the first four big-endian bytes, then the mode mask from the next four. Both
 * are stored as Long, so they stay unsigned, from 0 to 4294967295. The no-argument constructor
 * leaves both masks null for the chained setters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AppSpotAppModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = AppSpotAppModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.APP_SPOT_APP_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Declared in the reverse of wire order: parse fills mAppValidityMask from payload bytes 0 to
     * 3 first, then this field from bytes 4 to 7.
     */
    private Long mAppModeMask;
    private Long mAppValidityMask;
    
	public AppSpotAppModeResponse setAppValidityMask(Long appValidityMask) {
        this.mAppValidityMask = appValidityMask;
        return this;
    }
	
    public Long getAppValidityMask() {
        return mAppValidityMask;
    }

	public AppSpotAppModeResponse setAppModeMask(Long appModeMask) {
        this.mAppModeMask = appModeMask;
        return this;
    }
	
    public Long getAppModeMask() {
        return mAppModeMask;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
	public AppSpotAppModeResponse(int internalId, byte[] message){
		super(internalId);
		this.parse(message);
	}

	public AppSpotAppModeResponse(){
		super(-1);
	}

	@Override	
	public void parse(byte[] message) {
		 /* The payload follows the 8-byte header
	   			 * ==> message[8] is the first byte of the payload */
		int start = 8;
	   	ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
		// The cast binds before the shift, so the top byte is shifted as a long and cannot go
		// negative. The other terms stay positive ints that widen in the OR. For example, FF 00 00
		// 01 gives 0xFF000001 = 4278190081.
		this.mAppValidityMask = (long)(byteBuffer.get() & 0xFF) << 24 | (byteBuffer.get() & 0xFF) << 16 | (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		// Reads payload bytes 4 to 7, so the payload needs at least 8 bytes, or get throws
		// BufferUnderflowException.
		this.mAppModeMask = (long)(byteBuffer.get() & 0xFF) << 24 | (byteBuffer.get() & 0xFF) << 16 | (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
	}
}
