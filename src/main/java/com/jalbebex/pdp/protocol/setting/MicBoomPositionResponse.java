/*
 * Decodes the mic boom position reply into a raw orientation code. parse skips the first 8 bytes
 * and reads one byte. The data constructor parses immediately; the no-argument constructor passes
 * -1 as the reference ID and leaves the code null until parse or setOrientation fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MicBoomPositionResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MicBoomPositionRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MIC_BOOM_POSITION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 * Kept as a raw Integer code rather than an Orientation constant; null until parse or
	 * setOrientation assigns it.
	 */
	private Integer mOrientation;

	/**
	 * Sets Orientation.
	 *
	 * @param value
	 *            the value
	 * @return this response
	 */
	public MicBoomPositionResponse setOrientation(Integer value) {
		this.mOrientation = value;
		return this;
	}

	/**
	 * Gets Orientation.
	 *
	 * @return the Orientation
	 */
	public Integer getOrientation() {
		return mOrientation;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public MicBoomPositionResponse(int mRefId, byte[] message) {
		super(mRefId);
		parse(message);
	}

	public MicBoomPositionResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		byte parseBuff[] = null;
		int offset = 0;
		offset += 8;
		parseBuff = Arrays.copyOfRange(message, offset, message.length);
		ByteBuffer buffer = ByteBuffer.wrap(parseBuff);
		// Reads one signed byte. Values 0, 1 and 2 line up with the codes in
		// MicBoomPositionRequest.Orientation, while bytes 0x80 to 0xFF come out negative. Later
		// bytes are ignored, and an empty payload makes buffer.get throw BufferUnderflowException.
		this.mOrientation = (int) buffer.get();
	}
}
