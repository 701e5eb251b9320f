/*
 * Decodes the reply to the manufacturing raw button test event mode setting into one Boolean flag.
 * The data constructor stores the reference ID through the superclass and parses immediately. The
 * no-argument constructor uses -1 as the reference ID and leaves the flag null until parse or the
 * chainable setter fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ManufacturingRawButtonTestEventModeResponse extends
		SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ManufacturingRawButtonTestEventModeRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MANUFACTURING_RAW_BUTTON_TEST_EVENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 * Null until parse or setManRawButtonEventEnable assigns it.
	 */
	private Boolean manRawButtonEventEnable;

	/**
	 * Sets Man raw button event enable.
	 *
	 * @param value
	 *            the value
	 */
	public ManufacturingRawButtonTestEventModeResponse setManRawButtonEventEnable(
			Boolean value) {
		this.manRawButtonEventEnable = value;
		return this;
	}

	/**
	 * Gets Man raw button event enable.
	 *
	 * @return the Man raw button event enable
	 */
	public Boolean getManRawButtonEventEnable() {
		return manRawButtonEventEnable;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ManufacturingRawButtonTestEventModeResponse(int mRefId, byte[] message) {
		super(mRefId);
		parse(message);
	}

	public ManufacturingRawButtonTestEventModeResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		byte parseBuff[] = null;
		int offset = 0;
		// Skips the first 8 bytes so that reading starts at the first payload byte.
		offset += 8;
		parseBuff = Arrays.copyOfRange(message, offset, message.length);
		ByteBuffer buffer = ByteBuffer.wrap(parseBuff);
		// Reads exactly one byte and passes it to MessageUtility.byteToBoolean; any later bytes
		// are ignored, and an empty payload makes buffer.get throw BufferUnderflowException.
		this.manRawButtonEventEnable = MessageUtility
				.byteToBoolean(buffer.get());
	}
}
