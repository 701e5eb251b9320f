/*
 * Holds the decoded reply to the TRANSMIT_AUDIO_STATE setting as a Boolean. Constructing it from a
 * message parses at once, converting the byte after an 8-byte offset with
 * MessageUtility.byteToBoolean. The no-argument form passes -1 as the internal id and keeps mState
 * null until setState or parse.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TransmitAudioStateResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = TransmitAudioStateRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TRANSMIT_AUDIO_STATE;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Boolean mState;

	public TransmitAudioStateResponse setState(Boolean state) {
		mState = state;
		return this;
	}

	public Boolean getState() {
		return mState;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TransmitAudioStateResponse(int internalId, byte[] message) {
		super(internalId);

		parse(message);
	}

	public TransmitAudioStateResponse() {
		super(-1);
	}

	public void parse(byte[] message) {
		// Reading begins at offset 8, and the earlier bytes are skipped. A message shorter than 8
		// bytes makes copyOfRange throw.
		int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

		// Only one payload byte is consumed. If the payload is empty, get throws
		// BufferUnderflowException and mState is left unchanged.
		mState = MessageUtility.byteToBoolean(byteBuffer.get());
	}

}
