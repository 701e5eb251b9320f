/*
 * Represents the success reply to the buttons-pressed report request and is identified only by its
 * setting id; it keeps no payload fields. Parsing reads no values and only copies the bytes past
 * the 8-byte header, so a message shorter than 8 bytes still makes the two-argument constructor
 * throw.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HeadsetButtonsPressedReportResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetButtonsPressedReportRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_BUTTONS_PRESSED_REPORT;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	

	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	public HeadsetButtonsPressedReportResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public HeadsetButtonsPressedReportResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// payload follows the 8-byte header
		int start = 8;
		ByteBuffer.wrap(Arrays.copyOfRange(message,
				start, message.length));
	}
}
