/*
 * Parses the reply to a block write into the file handle and offset it reports. The constructor
 * that takes bytes parses them at once. The id-only constructor leaves both fields null until the
 * setters are called.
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
public class WriteNextBlockOfFileCommandResult extends CommandResult {

	private Long mFileHandle;
	private Long mOffset;

	public Long getFileHandle() {
		return mFileHandle;
	}

	/**
	 * Takes a primitive long, so the stored Long is boxed and is non-null after this call.
	 */
	public void setFileHandle(long fileHandle) {
		this.mFileHandle = fileHandle;
	}

	public Long getOffset() {
		return mOffset;
	}

	public void setOffset(long offset) {
		this.mOffset = offset;
	}

	public WriteNextBlockOfFileCommandResult(int commandId, byte[] datArray) {
        super (commandId);
		parse(datArray);
	}

	public WriteNextBlockOfFileCommandResult(int commandId) {
        super (commandId);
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
	public void parse(byte[] dataArray) {
		// The first 8 bytes are skipped as a header. The rest must hold at least 8 more bytes, or
		// the reads throw BufferUnderflowException.
		int start = 8;
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(
				dataArray,  start, dataArray.length));

	       // The handle is combined as a long and stays unsigned; the offset is combined as an int,
	       // so a set top bit gives a negative Long.
	       mFileHandle = new Long ( ((long) (buffer.get() & 0xFF) << 24 )
	               | ((buffer.get() & 0xFF) << 16 )
	               | ((buffer.get() & 0xFF) << 8 )
	               | 0xFF & buffer.get());

	        mOffset = new Long ( ((buffer.get() & 0xFF) << 24 )
	                | ((buffer.get() & 0xFF) << 16 )
	                | ((buffer.get() & 0xFF) << 8 )
	                | 0xFF & buffer.get());
	}
}
