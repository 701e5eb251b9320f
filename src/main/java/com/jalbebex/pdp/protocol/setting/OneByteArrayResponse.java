/*
 * Decodes the reply to a one-byte-array request as a variable-length byte array. Given bytes, the
 * constructor calls parse. parse skips 8 bytes, reads an unsigned big-endian two-byte length, then
 * copies that many following bytes into mValue. The no-argument constructor uses -1 and leaves
 * mValue null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneByteArrayResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneByteArrayRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_BYTE_ARRAY;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private byte[] mValue;

	public OneByteArrayResponse setValue(byte[] value) { mValue = value; return this; }
	public byte[] getValue() { return mValue; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public OneByteArrayResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public OneByteArrayResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		// The length prefix is unsigned. Bytes 0x00 0x03 mean three data bytes follow, and 0xFF
		// 0xFF means 65535.
		int mValueLength = (0xFF & buffer.get()) << 8 | (0xFF & buffer.get());
		// A length of zero gives an empty array rather than null.
		mValue = new byte[mValueLength];
		// Reads exactly the declared count, and any trailing bytes are ignored. If fewer bytes
		// remain than the prefix claims, get throws BufferUnderflowException partway through.
		for(int i = 0; i < mValueLength; i++)
			mValue[i] = buffer.get();
		
	}
}
