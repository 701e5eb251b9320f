/*
 * Decodes the reply to the TOMBSTONE setting into raw bytes. Parse skips the first 8 bytes, reads
 * a two-byte length, then copies that many following bytes into mCrashDump. The no-argument
 * constructor passes -1 and leaves mCrashDump null until it is set or parsed.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TombstoneResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = TombstoneRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TOMBSTONE;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	private byte[] mCrashDump;
	
	public TombstoneResponse setCrashDump(byte[] crashDump) {
		mCrashDump = crashDump;
		return this;
	}
	public byte[] getCrashDump() {
		return mCrashDump;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public TombstoneResponse(int internalId, byte[] message) {
		super(internalId);
		
		parse(message);
	}
	
	public TombstoneResponse() {
		super(-1);
	}
	
	public void parse(byte[] message) {
		final int start = 8;
		
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		// The length is big-endian and unsigned. Bytes 0x01 0x02 give 1*256 + 2 = 258, so the
		// length ranges from 0 to 65535.
		int len = (byteBuffer.get() & 0xff) << 8 | byteBuffer.get() & 0xff;
		
		mCrashDump = new byte[len];
		// If the length exceeds the bytes that remain, get throws BufferUnderflowException partway
		// through the copy. Any bytes after the length are ignored.
		for (int i = 0; i < len; i++) {
			mCrashDump[i] = byteBuffer.get();
		}
	}
}
