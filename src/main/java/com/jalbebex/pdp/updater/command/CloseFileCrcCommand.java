/*
 * Builds a close request that also carries a CRC of the transferred file, so the payload is eight
 * bytes: the handle, then the CRC, each big-endian. MessageUtility.prepareUpdateMessage adds the
 * message id, the file-transfer engine type and the inherited route.
 */
package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class CloseFileCrcCommand extends Command implements UpdateCommand{

	private static final long serialVersionUID = 1L;
	public static final String TAG = CloseFileCrcCommand.class.getSimpleName();
	public static final int MESSAGE_ID = UpdateCommandEnum.CLOSE_FILE_CRC_CMD_ID.id;
	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
	
	/**
	 * Implementation of binary file handle (unsigned int; 4 bytes value)
	 * returned in the Open File/Partition Result 
	 */
	private Long mFileHandle;
	
	/**
	 * CRC of the transferred file
	 */
	private Long mCrc;
	
	public CloseFileCrcCommand(Long fileName, Long crc){
		mFileHandle = fileName;
		this.mCrc = crc;
	}
	/**
	 * Leaves both fields null. mCrc has no setter, so only the two-argument constructor makes
	 * toByteArray usable.
	 */
	public CloseFileCrcCommand(){}
	
	public Long getFileHandle() {
		return mFileHandle;
	}

	public void setFileHandle(Long fileName) {
		this.mFileHandle = fileName;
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
		//4 : length for mCrc field
		int totalLen = 8;
		ByteBuffer buffer = ByteBuffer.allocate(totalLen);
		buffer.putInt(mFileHandle.intValue());
		// The CRC occupies bytes 4 to 7, after the handle. For example, a CRC of 0x12345678L is
		// sent as 12 34 56 78.
		buffer.putInt(mCrc.intValue());
		
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, buffer.array(), mRoute);
	}
	
	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileHandle");
		// Names are listed in the same order the fields are written.
		fieldNames.add("mCrc");
		return fieldNames;
	}

}
