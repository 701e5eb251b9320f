/*
 * Decodes the set-ID write-mode success reply into one Boolean. The transaction-id constructor
 * parses immediately. The no-arg constructor uses transaction id -1 and leaves the flag null until
 * setEnable or parse runs.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SetIDWriteModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = SetIDWriteModeRequest.class
			.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.SET_ID_WRITE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Boolean mEnable;

	public SetIDWriteModeResponse setEnable(Boolean value) {
		mEnable = value;
		return this;
	};

	public Boolean getEnable() {
		return mEnable;
	};

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public SetIDWriteModeResponse(int transactionId, byte[] commandMessage) {
		super(transactionId);
		parse(commandMessage);
	}

	public SetIDWriteModeResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] commandMessage) {
		int startIndex = 0;
		// skip the 8-byte header
		startIndex += 8;

		// A message shorter than 8 bytes makes copyOfRange throw IllegalArgumentException. A
		// message of exactly 8 bytes leaves nothing for the get below, which then throws
		// BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(commandMessage,
				startIndex, commandMessage.length));

		// Only payload byte 0 (message byte 8) is converted, and any later bytes are ignored.
		mEnable = MessageUtility.byteToBoolean(buffer.get());
	}
}
