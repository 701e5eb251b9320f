/*
 * Builds a move or rename request from the current path and the new path. toByteArray writes each
 * path as a 16-bit character count followed by its UTF-16BE bytes, old path first. It passes the
 * payload, with the message id, file-transfer engine type and route, to
 * MessageUtility.prepareUpdateMessage.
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

public class MoveRenameFileCommand extends Command implements UpdateCommand{

	private static final long serialVersionUID = 1L;
	public static final String TAG = MoveRenameFileCommand.class.getSimpleName();
	public static final int MESSAGE_ID = UpdateCommandEnum.MOVE_RENAME_FILE_FOR_READ_CMD_ID.id;
	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
	
	/**
	 * mFileName - full path (unicode) to a file to be changed
	 */
	private String mFileName;
	
	/**
	 * mNewFileName - full path (unicode) to new file name (or path and name)
	 */
	private String mNewFileName;
	
	public MoveRenameFileCommand(String filepath, String newFileName){
		mFileName = filepath;
		mNewFileName = newFileName;
	}
	/**
	 * Leaves both paths null, so both setters must be called before toByteArray.
	 */
	public MoveRenameFileCommand(){}
		
	public String getFileName() {
		return mFileName;
	}

	public void setFileName(String fileName) {
		this.mFileName = fileName;
	}

	public String getNewFileName() {
		return mNewFileName;
	}

	public void setNewFileName(String newFileName) {
		this.mNewFileName = newFileName;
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
		//2 : to save up length for mFileNameLen field
		//mFileName.length()*sizeof(short) : length for mFileName field
		//2 : to save up length for mNewFileNameLen field
		int totalLen = 2+mFileName.length()*2+
					   2+mNewFileName.length()*2;
		ByteBuffer buffer = ByteBuffer.allocate(totalLen);
		buffer.putShort((short) mFileName.length());
		try {
			buffer.put(mFileName.getBytes("UTF-16BE"));
			// The second count comes right after the first name's bytes, so its offset is 2 + 2 ×
			// the first length. If encoding throws, this count and both names stay zero in the
			// buffer.
			buffer.putShort((short) mNewFileName.length());
			buffer.put(mNewFileName.getBytes("UTF-16BE"));
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "", e);
		}
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, buffer.array(), mRoute);
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileName");
		fieldNames.add("mNewFileName");
		return fieldNames;
	}

}
