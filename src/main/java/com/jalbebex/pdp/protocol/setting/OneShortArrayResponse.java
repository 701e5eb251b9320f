/*
 * Holds the reply to a ONE_SHORT_ARRAY settings request as an int array. The two-argument
 * constructor parses fromBuffer right after the superclass stores the header id. The no-argument
 * constructor passes -1 and leaves the array null until setValue is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneShortArrayResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = OneShortArrayRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_SHORT_ARRAY;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private int[] mValue;
	
	public OneShortArrayResponse setValue( int[] value ) {
		this.mValue = value;
		return this;
	}
	public int[] getValue() { return mValue; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public OneShortArrayResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	public OneShortArrayResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		// The two bytes after the 8 skipped ones give the element count, read big-endian and
		// unsigned, so the count ranges from 0 to 65535. A count of 0 yields an empty array.
		int mValueLength = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
		this.mValue = new int[mValueLength];
		for ( int i = 0; i < mValueLength; i++ ) {
			// Each element is two unsigned big-endian bytes, from 0 to 65535. For example, after
			// the count 00 02, the bytes 00 05 FF FF give {5, 65535}. fromBuffer needs 10 + 2 ×
			// count bytes, or get throws.
			this.mValue[i] = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
		}
	}
}
