/*
 * Parses a reply in the same layout as the acknowledged block write and reports the same
 * acknowledgement id, WRITE_NEXT_BLOCK_OF_FILE_ACK_ID. The byte constructor parses at once. The
 * id-only constructor leaves the handle and offset null until the setters are called.
 */
package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 
 * Result class.
 */
public class WriteNextBlockOfFileWithoutAckCommandResult extends CommandResult {

	private Long mFileHandle;
	private Long mOffset;

	public Long getFileHandle() {
		return mFileHandle;
	}

	public void setFileHandle(long aFileHandle) {
		mFileHandle = aFileHandle;
	}

	public Long getOffset() {
		return mOffset;
	}

	public void setOffset(long aOffset) {
		mOffset = aOffset;
	}

	public WriteNextBlockOfFileWithoutAckCommandResult(int commandId,
			byte[] datArray) {
		super(commandId);
		parse(datArray);
	}

	public WriteNextBlockOfFileWithoutAckCommandResult(int commandId) {
		super(commandId);
	}

	@Override
	public int getMessageType() {
		return UpdaterConstants.MessageType.COMMAND_RESULT;
	}

	@Override
	public int getPDPMessageId() {
		return UpdaterConstants.MessageId.WRITE_NEXT_BLOCK_OF_FILE_ACK_ID;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void parse(byte[] aDataArray) {
		// Skips 8 header bytes, then reads a 4-byte handle and a 4-byte offset. A reply shorter
		// than 16 bytes throws BufferUnderflowException.
		int start = 8;
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(aDataArray,
				start, aDataArray.length));

		// Combined as a long, so a handle with the top bit set stays unsigned.
		mFileHandle = new Long(((long) (buffer.get() & 0xFF) << 24)
				| ((buffer.get() & 0xFF) << 16) | ((buffer.get() & 0xFF) << 8)
				| 0xFF & buffer.get());

		// Combined as an int, so an offset of 80 00 00 00 becomes -2147483648.
		mOffset = new Long(((buffer.get() & 0xFF) << 24)
				| ((buffer.get() & 0xFF) << 16) | ((buffer.get() & 0xFF) << 8)
				| 0xFF & buffer.get());
	}
}
