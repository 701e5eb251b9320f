/*
 * Decodes the reply to a number-of-events request. The constructor that takes bytes passes the
 * frame to parse. parse skips the first 8 bytes and reads the next two as an unsigned big-endian
 * count. The no-argument constructor uses internal id -1 and leaves the count null until
 * setNumberOfEvents is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NumberOfEventsResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = NumberOfEventsRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.NUMBER_OF_EVENTS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Integer mNumberOfEvents;

	public NumberOfEventsResponse setNumberOfEvents(Integer numberOfEvents) { mNumberOfEvents = numberOfEvents; return this; }
	public Integer getNumberOfEvents() { return mNumberOfEvents; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public NumberOfEventsResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	/**
	 * -1 is passed as the internal message id, and mNumberOfEvents stays null until it is set.
	 */
	public NumberOfEventsResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		// Each byte is masked before the shift so that a high bit cannot sign-extend. Bytes 0x01
		// 0x2C give 256 + 44 = 300, and 0xFF 0xFF gives 65535, so the count lies in 0..65535.
		// Fewer than two bytes after the first 8 throws BufferUnderflowException.
		mNumberOfEvents = (0xFF & buffer.get()) << 8 | (0xFF & buffer.get());
		
	}
}
