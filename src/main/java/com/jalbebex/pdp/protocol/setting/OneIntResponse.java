/*
 * Decodes the reply to a one-int request. Given bytes, the constructor calls parse. parse skips 8
 * leading bytes and reads the next four as one int. The no-argument constructor uses internal id
 * -1 and leaves mValue null until setValue is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneIntResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneIntRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_INT;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Integer mValue;

	public OneIntResponse setValue(Integer value) { mValue = value; return this; }
	public Integer getValue() { return mValue; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public OneIntResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public OneIntResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		// A new ByteBuffer reads big-endian and signed, unlike the masked reads elsewhere. Bytes
		// 0x00 0x00 0x01 0x00 give 256, and 0xFF 0xFF 0xFF 0xFE give -2. Fewer than four bytes
		// after the first 8 throws BufferUnderflowException.
		mValue = buffer.getInt();
		
	}
}
