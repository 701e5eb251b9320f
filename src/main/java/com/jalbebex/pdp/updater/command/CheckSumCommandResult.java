package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CheckSumCommandResult extends CommandResult {
	
	/**
	 * Implementation of binary file handle (unsigned int; 4 bytes value)
	 * used to identify the file before calling other commands, this value 
	 * need to be passed between controller and device
	 */
	private Long mFileHandle;
	
	/**
	 * Checksum value of the file (unsigned int; 4 bytes value)
	 */
	private Long mCheckSum;
		
	/**
	 * data is the whole message, header included. Parsing runs here, so both getters are filled
	 * once the object is built.
	 */
	public CheckSumCommandResult(int id, byte[] data) {
		super(id);
		parse(data);
	}
	
	public Long getFileHandle() {
		return mFileHandle;
	}
	
	public Long getCheckSum(){
		return mCheckSum;
	}


	@Override
	public int getMessageType() {
		return UpdaterConstants.MessageType.COMMAND_RESULT;
	}

	@Override
	public int getPDPMessageId() {
		return UpdaterConstants.MessageId.CHECK_SUM_ACK_ID;
	}


	@Override
	public void parse(byte[] byteData) {
		// Skips the 6-byte header and 2-byte id. Fewer than 16 bytes in total make a get throw
		// BufferUnderflowException.
		byte[] data=Arrays.copyOfRange(byteData, 8, byteData.length);
		ByteBuffer buffer=ByteBuffer.wrap(data);
		mFileHandle = (long)(((buffer.get()&0xff) << 24) | ((buffer.get()&0xff) << 16) | ((buffer.get()&0xff) << 8)| (buffer.get()&0xff)) & 0xffffffffL;
		// The checksum follows the handle at payload bytes 4 to 7, also high byte first.
		mCheckSum=(long)(((buffer.get()&0xff) << 24) | ((buffer.get()&0xff) << 16) | ((buffer.get()&0xff) << 8)| (buffer.get()&0xff)) & 0xffffffffL;
	}

}
