/*
 * Holds the reply to a ONE_SHORT settings request as one Integer. The two-argument constructor
 * parses fromBuffer right after the superclass stores the header id. setValue returns this for
 * chaining.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneShortResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = OneShortRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_SHORT;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private Integer mValue;
	
	public OneShortResponse setValue( Integer value ) {
		this.mValue = value;
		return this;
	}
	public Integer getValue() { return mValue; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public OneShortResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	/**
	 * Passes -1 as the header id and leaves the value null.
	 */
	public OneShortResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		// getShort reads the two bytes at index 8 as a signed big-endian value, so FF FE gives -2
		// and the range is -32768 to 32767. fromBuffer needs at least 10 bytes.
		this.mValue = (int) byteBuffer.getShort();
	}
}
