package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MoveRenameFileCommandResult extends CommandResult{
	
	
	/**
	 * Implementation of binary file handle (unsigned int; 4 bytes value)
	 * used to identify the file before calling other commands, this value 
	 * need to be passed between controller and device
	 */
	private Long mFileHandle;
	
	/**
	 * data is the full message and is parsed at once.
	 */
	public MoveRenameFileCommandResult(int id, byte[] data) {
		super(id);
		parse(data);
	}
	
	public Long getFileHandle() {
		return mFileHandle;
	}

	@Override
	public int getMessageType() {
		return UpdaterConstants.MessageType.COMMAND_RESULT;
	}

	@Override
	public int getPDPMessageId() {
		return UpdaterConstants.MessageId.MOVE_RENAME_FILE_FOR_READ_ACK_ID;
	}


	@Override
	public void parse(byte[] byteData) {
		// The payload begins at byte 8, and its first four bytes, high byte first, form the
		// handle.
		byte[] data=Arrays.copyOfRange(byteData, 8, byteData.length);
		ByteBuffer buffer=ByteBuffer.wrap(data);
		mFileHandle = (long)(((buffer.get()&0xff) << 24) | ((buffer.get()&0xff) << 16) | ((buffer.get()&0xff) << 8)| (buffer.get()&0xff)) & 0xFFFFFFFFL;
	}

}
