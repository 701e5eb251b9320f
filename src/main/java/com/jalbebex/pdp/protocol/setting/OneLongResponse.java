/*
 * Holds the reply to a ONE_LONG settings request: a single 64-bit value. The two-argument
 * constructor parses fromBuffer as soon as the superclass has stored the header id. setValue
 * returns this, so calls can be chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneLongResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = OneLongRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_LONG;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private Long mValue;
	
	public OneLongResponse setValue( Long value ) {
		this.mValue = value;
		return this;
	}
	public Long getValue() { return mValue; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public OneLongResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	/**
	 * Passes -1 as the header id. The value stays null until setValue is called.
	 */
	public OneLongResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		// The value starts at index 8 and is read big-endian, ByteBuffer's default, so bytes 00 00
		// 00 00 00 00 01 00 there give 256. fromBuffer needs at least 16 bytes, or getLong throws.
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		this.mValue = byteBuffer.getLong();
	}
}
