/*
 * Decodes the reply to the TONE_CONTROLS setting into a byte array of levels. Parse skips the
 * first 8 bytes, reads a two-byte count, then copies that many bytes into mToneLevels. The
 * no-argument constructor passes -1 as the internal id and leaves mToneLevels null until it is set
 * or parsed.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ToneControlsResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ToneControlsRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TONE_CONTROLS;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	private byte[] mToneLevels;
	
	public ToneControlsResponse setToneLevels(byte[] toneLevels) {
		mToneLevels = toneLevels;
		return this;
	}
	public byte[] getToneLevels() {
		return mToneLevels;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public ToneControlsResponse(int internalId, byte[] message) {
		super(internalId);
		
		parse(message);
	}
	
	public ToneControlsResponse() {
		super(-1);
	}
	
	public void parse(byte[] message) {
		final int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		
		// The count is a big-endian unsigned 16-bit value. Bytes 0x00 0x05 give 5, and 0xFF 0xFF
		// give 65535.
		int len = (byteBuffer.get() & 0xff) << 8 | byteBuffer.get() & 0xff;
		
		mToneLevels = new byte[len];
		// A count larger than the remaining payload makes get throw BufferUnderflowException. A
		// count of 0 leaves an empty array.
		for (int i = 0; i < len; i++) {
			mToneLevels[i] = byteBuffer.get();
		}
	}
}
