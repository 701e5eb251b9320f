/*
 * Holds the tattoo build code, as raw bytes, from a successful settings result. The byte
 * constructor parses it immediately. The no-argument constructor leaves it null for setBuildCode.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TattooBuildCodeResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TattooBuildCodeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.TATTOO_BUILD_CODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	/**
	 * Stored and returned by reference, with no copy made in either direction.
	 */
	private byte[] mBuildCode;

	public TattooBuildCodeResponse setBuildCode(byte[] buildCode) {
	    mBuildCode = buildCode;
	    return this;
	}

	/**
	 * The Build Code
	 */
	public byte[] getBuildCode() {
	    return mBuildCode;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TattooBuildCodeResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public TattooBuildCodeResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// The length prefix starts right after the first eight bytes of the message.
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		int mBuildCodeLength;
		int i;
		// The build code is a big-endian 16-bit count followed by that many bytes, copied
		// unchanged. Bytes 00 03 41 42 43 give a three-byte array. A count of zero gives an empty
		// array, not null. A count larger than the remaining bytes throws
		// BufferUnderflowException.
		mBuildCodeLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		mBuildCode = new byte[mBuildCodeLength];
		for (i = 0; i < mBuildCodeLength; i++) {
			mBuildCode[i] = byteBuffer.get();
		}
	}
}
