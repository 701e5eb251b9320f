/*
 * Builds a delete request naming a file by path. The payload is a 16-bit character count followed
 * by the path in UTF-16BE. MessageUtility.prepareUpdateMessage wraps it with the message id, the
 * file-transfer engine type and the inherited route.
 */
package com.jalbebex.pdp.updater.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class DeleteFileCommand extends Command implements UpdateCommand{
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DeleteFileCommand.class.getSimpleName();
	public static final int MESSAGE_ID = UpdateCommandEnum.DELETE_FILE_CMD_ID.id;
	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
	
	/**
	 * mFileName - full path (unicode) to a file to be deleted
	 */
	private String mFileName;
	
	public DeleteFileCommand(String fileName){
		mFileName = fileName;
	}
	public DeleteFileCommand(){}
		
	public String getFileName() {
		return mFileName;
	}

	public void setFileName(String fileName) {
		this.mFileName = fileName;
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
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileName");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {	
		//2 : length prefix, then the UTF-16 name
		int totalLen = 2+mFileName.length()*2;
		ByteBuffer buffer = ByteBuffer.allocate(totalLen);
		// The count is cast to short, so only its low 16 bits are sent. A null name throws
		// NullPointerException earlier, when totalLen is computed.
		buffer.putShort((short) mFileName.length());
		try {
			buffer.put(mFileName.getBytes("UTF-16BE"));
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "", e);
		}
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, buffer.array(), mRoute);
	}
}
