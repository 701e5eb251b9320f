/*
 * Holds the target partition number from a successful settings result. The byte constructor calls
 * parse at once, and the no-argument constructor leaves the number null until setPartitionNumber
 * runs.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TargetPartitionResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TargetPartitionRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.TARGET_PARTITION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Integer mPartitionNumber;

	public TargetPartitionResponse setPartitionNumber(Integer partitionNumber) {
	    mPartitionNumber = partitionNumber;
	    return this;
	}

	/**
	 * The target partition number
	 */
	public Integer getPartitionNumber() {
	    return mPartitionNumber;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TargetPartitionResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public TargetPartitionResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// The payload starts after eight bytes. Fewer than two payload bytes make the reads below
		// throw BufferUnderflowException.
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		// Two bytes form an unsigned big-endian number from 0 to 65535. Bytes 01 02 give 1 * 256 +
		// 2 = 258, and the 0xFF masks stop sign extension, so FF FF gives 65535 rather than -1.
		mPartitionNumber = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
	}
}
