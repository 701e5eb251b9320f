/*
 * Holds the decoded reply to the TOTAL_CONNECTED_HEADSETS setting as an Integer. The message
 * constructor parses at once, reading the byte after an 8-byte offset into mState. The no-argument
 * constructor passes -1 as the internal id and leaves mState null until setState or parse.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TotalConnectedHeadsetsResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TotalConnectedHeadsetsRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TOTAL_CONNECTED_HEADSETS;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Integer mState;

	public TotalConnectedHeadsetsResponse setState(Integer state) {
		mState = state;
		return this;
	}

	public Integer getState() {
		return mState;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TotalConnectedHeadsetsResponse(int internalId, byte[] message) {
		super(internalId);

		parse(message);
	}

	public TotalConnectedHeadsetsResponse() {
		super(-1);
	}

	public void parse(byte[] message) {
		int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

		// The signed byte is widened as is, so 0x03 gives 3 but 0xFE gives -2. A message of only 8
		// bytes throws BufferUnderflowException.
		mState = (int) byteBuffer.get();
	}

}
