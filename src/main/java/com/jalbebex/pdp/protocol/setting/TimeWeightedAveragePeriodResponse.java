/*
 * Holds the decoded reply to the TIME_WEIGHTED_AVERAGE_PERIOD setting. The message constructor
 * calls parse at once, and parse reads one byte after an 8-byte offset into mTwa. The no-argument
 * constructor passes -1 as the internal id and leaves mTwa null until setTwa or parse runs.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TimeWeightedAveragePeriodResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TimeWeightedAveragePeriodRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TIME_WEIGHTED_AVERAGE_PERIOD;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Integer mTwa;

	public TimeWeightedAveragePeriodResponse setTwa(Integer twa) {
		mTwa = twa;
		return this;
	}

	public Integer getTwa() {
		return mTwa;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TimeWeightedAveragePeriodResponse(int internalId, byte[] message) {
		super(internalId);

		parse(message);
	}

	public TimeWeightedAveragePeriodResponse() {
		super(-1);
	}

	public void parse(byte[] message) {
		int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

		// The byte is signed, so 0x7F gives 127 but 0xFF gives -1. A message of exactly 8 bytes
		// throws BufferUnderflowException here.
		mTwa = (int) byteBuffer.get();
	}

}
