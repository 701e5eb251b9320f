/*
 * Holds the reply to a ONE_STRING settings request as a String. The two-argument constructor
 * parses fromBuffer right after the superclass stores the header id. The no-argument constructor
 * passes -1 and leaves the value null until setValue is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneStringResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = OneStringRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_STRING;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private String mValue;
	
	public OneStringResponse setValue( String value ) {
		this.mValue = value;
		return this;
	}
	public String getValue() { return mValue; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public OneStringResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	public OneStringResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		// The two bytes after the 8 skipped ones give the string length, read unsigned and
		// big-endian. The length counts chars, not bytes.
		int mValueLength = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
		StringBuffer mValueStringBuffer = new StringBuffer();
		for ( int i = 0; i < mValueLength; i++ ) {
			// Each char is a big-endian 16-bit code unit. For example, a count of 00 02 followed
			// by 00 48 00 69 gives "Hi". fromBuffer needs 10 + 2 × count bytes. A count of 0 gives
			// an empty string.
			mValueStringBuffer.append(byteBuffer.getChar());
		}
		this.mValue = mValueStringBuffer.toString();
	}
}
