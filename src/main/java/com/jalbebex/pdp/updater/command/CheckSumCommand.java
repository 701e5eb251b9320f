/*
 * Builds the checksum request for a file already open on the device. The caller supplies the file
 * handle, and toByteArray packs it as four big-endian bytes. It then hands the payload, with the
 * message id, engine type and inherited route, to MessageUtility.prepareUpdateMessage.
 */
package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class CheckSumCommand extends Command implements UpdateCommand{

	private static final long serialVersionUID = 1L;
	public static final String TAG = CloseFileCommand.class.getSimpleName();
	public static final int MESSAGE_ID = UpdateCommandEnum.CHECK_SUM_CMD_ID.id;
	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
	
	/**
	 * Implementation of binary file handle (unsigned int; 4 bytes value)
	 * returned in the Open File/Partition Result 
	 */
	private Long mFileHandle;
	
	public CheckSumCommand(Long fileHandle){
		mFileHandle = fileHandle;
	}
	/**
	 * The no-argument form leaves the handle null, so setFileHandle must run before toByteArray.
	 */
	public CheckSumCommand(){}
	
	public Long getFileHandle() {
		return mFileHandle;
	}

	public void setFileHandle(Long fileHandle) {
		this.mFileHandle = fileHandle;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID; 
	}

	@Override
	public int getMessageType() {
		return UpdaterConstants.MessageType.COMMAND;
	}

	@Override
	public byte[] toByteArray() {
		//4 : length for mFileHandle field
		int totalLen = 4;
		ByteBuffer buffer = ByteBuffer.allocate(totalLen);
		// intValue keeps the low 32 bits, so an unsigned handle such as 0xFFFFFFFFL becomes -1 yet
		// is still written as FF FF FF FF. A null handle throws NullPointerException.
		buffer.putInt(mFileHandle.intValue());
		
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, buffer.array(), mRoute);
	}
	
	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileHandle");
		return fieldNames;
	}
}
