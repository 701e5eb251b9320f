/*
 * Decodes the reply to a one-byte request. The constructor that takes bytes calls parse. parse
 * skips the first 8 bytes and stores the next byte as an unsigned value in mValue. The no-argument
 * constructor uses internal id -1 and leaves mValue null until setValue assigns it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneByteResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneByteRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_BYTE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Integer mValue;

	public OneByteResponse setValue(Integer value) { mValue = value; return this; }
	public Integer getValue() { return mValue; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	/**
	 * Parsing during construction means a null frame, or one of 8 bytes or fewer, throws here.
	 */
	public OneByteResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public OneByteResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		// The first 8 bytes are dropped before reading. With nothing after them, the get below
		// throws BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		// Masked, not sign-extended: 0x80 gives 128 and 0xFF gives 255, so mValue lies in
		// 0..255.
		mValue = buffer.get() & 0xFF;
		
	}
}
