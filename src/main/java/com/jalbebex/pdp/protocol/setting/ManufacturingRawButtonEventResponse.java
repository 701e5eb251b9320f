/*
 * Holds the reply to the manufacturing raw button event setting. The data constructor records the
 * reference ID through the superclass and then parses the message at once. The no-argument
 * constructor passes -1 as the reference ID and leaves parsing to a later parse call.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ManufacturingRawButtonEventResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ManufacturingRawButtonEventRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MANUFACTURING_RAW_BUTTON_EVENT;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ManufacturingRawButtonEventResponse(int mRefId, byte[] message) {
		super(mRefId);
		parse(message);
	}

	public ManufacturingRawButtonEventResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// Skips the first 8 bytes; a message shorter than 8 bytes makes Arrays.copyOfRange throw.
		int offset = 8;
		// The payload after the header carries no fields.
		ByteBuffer.wrap(Arrays.copyOfRange(message, offset, message.length));
	}
}
