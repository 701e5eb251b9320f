package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OpenFileForReadCommandResult extends CommandResult{
	
	
	/**
	 * Implementation of the binary file handle (unsigned int; 4 bytes value)
	 * used to identify the file before calling other commands, this value 
	 * need to be passed between controller and device
	 */
	private Long mFileHandle;
		
	/**
	 * data is the whole message, and parsing it here fills the handle before any getter call.
	 */
	public OpenFileForReadCommandResult(int id, byte[] data) {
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
		return UpdaterConstants.MessageId.OPEN_FILE_FOR_READ_ACK_ID;
	}


	@Override
	public void parse(byte[] byteData) {
		// Skips the 6-byte header and 2-byte id. The handle is the next four bytes, high byte
		// first, so 00 00 01 00 gives 256.
		byte[] data=Arrays.copyOfRange(byteData, 8, byteData.length);
		ByteBuffer buffer=ByteBuffer.wrap(data);
		mFileHandle = (long)(((buffer.get()&0xff) << 24) | ((buffer.get()&0xff) << 16) | ((buffer.get()&0xff) << 8)| (buffer.get()&0xff)) & 0xffffffffL;
	}

}
