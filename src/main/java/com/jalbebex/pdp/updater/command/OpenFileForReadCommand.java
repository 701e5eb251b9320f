package com.jalbebex.pdp.updater.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Opens a file for reading from an offset, up to a maximum length. The payload is the name, then
 * two 4-byte numbers.
 */
public class OpenFileForReadCommand extends Command implements UpdateCommand{
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = OpenFileForReadCommand.class.getSimpleName();
	public static final int MESSAGE_ID = UpdateCommandEnum.OPEN_FILE_FOR_READ_CMD_ID.id;
	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
	
	/**
	 * mFileName - full path (unicode) to the file to be open for read
	 */
	private String mFileName;
	
	/**
	 * mOffset - offset from the first byte for a read operation
	 */
	private Long mOffset;
	
	/**
	 * mMaxLength - max number of bytes to read (unsigned 4bytes)
	 */
	private Long mMaxLength;
	
	/**
	 * Argument order differs from field order. All three values must be non-null before
	 * toByteArray, or it throws NullPointerException.
	 */
	public OpenFileForReadCommand(String fileName, Long offset, Long maxLength){
		mMaxLength = maxLength;
		mOffset = offset;
		mFileName = fileName;
	}
	public OpenFileForReadCommand(){}
	
	public String getFileName() {
		return mFileName;
	}

	public void setFileName(String fileName) {
		this.mFileName = fileName;
	}

	public Long getOffset() {
		return mOffset;
	}

	public void setOffset(Long offset) {
		this.mOffset = offset;
	}

	public Long getMaxLength() {
		return mMaxLength;
	}

	public void setmMaxLength(Long maxLength) {
		this.mMaxLength = maxLength;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID; 
	}

	@Override
	public int getMessageType() {
		return UpdaterConstants.MessageType.COMMAND;
	}

	/**
	 * Listed in the same order toByteArray writes the fields.
	 */
	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileName");
		fieldNames.add("mOffset");
		fieldNames.add("mMaxLength");
		return fieldNames;
	}
	
	
	@Override
	public byte[] toByteArray() {
		//2 : to save up length for mFileNameLen field
		//mFileName.length()*sizeof(short) : length for mFileName field
		//4 : length for mOffset field
		//4 : length for mMaxLength field
		int totalLen = 2+mFileName.length()*2+4+4;
		ByteBuffer buffer = ByteBuffer.allocate(totalLen);
		buffer.putShort((short) mFileName.length());
		try {
			buffer.put(mFileName.getBytes("UTF-16BE"));
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "", e);
		}
		// Offset and max length each keep their low 32 bits, big-endian, so values up to
		// 0xFFFFFFFF fit the unsigned 4-byte fields.
		buffer.putInt(mOffset.intValue());
		buffer.putInt(mMaxLength.intValue());
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, buffer.array(), mRoute);
	}
}
