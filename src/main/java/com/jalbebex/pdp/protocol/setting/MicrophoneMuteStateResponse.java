/*
 * Decodes the microphone mute state reply into one Boolean. parse skips the first 8 bytes and
 * converts the next byte through MessageUtility.byteToBoolean. The data constructor parses at
 * once; the no-argument constructor uses -1 as the reference ID and leaves the state null until
 * parse or the chainable setState fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MicrophoneMuteStateResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MicrophoneMuteStateRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MICROPHONE_MUTE_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 * Null until parse or setState assigns it.
	 */
	private Boolean mState;

	/**
	 * Sets State.
	 *
	 * @param value
	 *            the value
	 * @return this response
	 */
	public MicrophoneMuteStateResponse setState(Boolean value) {
		this.mState = value;
		return this;
	}

	/**
	 * Gets State.
	 *
	 * @return the State
	 */
	public Boolean getState() {
		return mState;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public MicrophoneMuteStateResponse(int mRefId, byte[] message) {
		super(mRefId);
		parse(message);
	}

	public MicrophoneMuteStateResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		byte parseBuff[] = null;
		int offset = 0;
		offset += 8;
		parseBuff = Arrays.copyOfRange(message, offset, message.length);
		ByteBuffer buffer = ByteBuffer.wrap(parseBuff);
		// Only the first payload byte is read and any others are ignored; an empty payload makes
		// buffer.get throw BufferUnderflowException.
		this.mState = MessageUtility.byteToBoolean(buffer.get());
	}
}
