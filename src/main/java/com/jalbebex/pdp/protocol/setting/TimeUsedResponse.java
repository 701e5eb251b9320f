/*
 * Holds the total time used from a successful settings result. The byte constructor parses it at
 * once. The no-argument constructor leaves the value null until setTotalTime is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TimeUsedResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TimeUsedRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.TIME_USED;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	/**
	 * Boxed, so it stays null until parse or the setter fills it.
	 */
	private Integer mTotalTime;

	public TimeUsedResponse setTotalTime(Integer totalTime) {
	    mTotalTime = totalTime;
	    return this;
	}

	/**
	 * Total amount of time used
	 */
	public Integer getTotalTime() {
	    return mTotalTime;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TimeUsedResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public TimeUsedResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// The payload starts after eight bytes, and at least two payload bytes are needed, or get
		// throws BufferUnderflowException.
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		// Reads an unsigned big-endian 16-bit value from 0 to 65535. Bytes 0E 10 give 14 * 256 +
		// 16 = 3600. The 0xFF masks stop sign extension, so FF FF gives 65535.
		mTotalTime = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
	}
}
