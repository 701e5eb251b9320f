/*
 * Decodes the reply to a one-boolean request. The constructor that takes bytes calls parse. parse
 * skips 8 leading bytes and turns the following byte into mValue with
 * MessageUtility.byteToBoolean. The no-argument constructor uses internal id -1 and leaves mValue
 * null until setValue assigns it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OneBooleanResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneBooleanRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_BOOLEAN;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Boolean mValue;

	public OneBooleanResponse setValue(Boolean value) { mValue = value; return this; }
	public Boolean getValue() { return mValue; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	/**
	 * Parses immediately, so a null frame or one with no byte after the first 8 throws during
	 * construction.
	 */
	public OneBooleanResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public OneBooleanResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		// Only bytes from index 8 onward reach the buffer, and only the first of them is read.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		mValue = MessageUtility.byteToBoolean(buffer.get());
		
	}
}
