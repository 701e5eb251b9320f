/*
 * Decodes the reply to a number-of-statistics request. Given raw bytes, the constructor calls
 * parse. parse drops the first 8 bytes and combines the next two into an unsigned big-endian
 * count. Without bytes, the constructor uses internal id -1, and the count stays null until
 * setNumberOfStatistics is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NumberOfStatisticsResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = NumberOfStatisticsRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.NUMBER_OF_STATISTICS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Integer mNumberOfStatistics;

	public NumberOfStatisticsResponse setNumberOfStatistics(Integer numberOfStatistics) { mNumberOfStatistics = numberOfStatistics; return this; }
	public Integer getNumberOfStatistics() { return mNumberOfStatistics; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	/**
	 * Parsing happens during construction, so a frame shorter than 10 bytes, or a null one, fails
	 * here rather than later.
	 */
	public NumberOfStatisticsResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public NumberOfStatisticsResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		// Masking each byte with 0xFF keeps values unsigned. Bytes 0x00 0x0A give 10, and 0x80
		// 0x00 give 32768 rather than a negative number, so the result lies in 0..65535.
		mNumberOfStatistics = (0xFF & buffer.get()) << 8 | (0xFF & buffer.get());
		
	}
}
