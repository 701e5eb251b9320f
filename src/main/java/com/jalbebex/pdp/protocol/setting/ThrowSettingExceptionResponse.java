/*
 * Represents a successful result for the throw-setting-exception setting, which holds no values.
 * parse reads no fields, and getPDPMessageId returns the same setting ID as the request.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ThrowSettingExceptionResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = ThrowSettingExceptionRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.THROW_SETTING_EXCEPTION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Runs parse on the raw message, which still requires a non-null message.
	 */
	public ThrowSettingExceptionResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public ThrowSettingExceptionResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// copyOfRange throws when the message is shorter than eight bytes, so even this response
		// needs at least that many bytes.
		int start = 8;
		ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
	}
}
