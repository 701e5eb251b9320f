/*
 * Builds the message that closes a file handle on the device for the raw-data engine. The handle
 * becomes a four-byte payload, and MessageUtility.prepareUpdateMessage wraps it with the
 * close-file message id and the command's route.
 */
package com.jalbebex.pdp.updater.neo.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;
import com.jalbebex.pdp.updater.command.CloseFileCommand;
import com.jalbebex.pdp.updater.command.UpdateCommandEnum;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/***
 * NeoCloseFileForWriteCommand used to close a RAW file for write.
 * 
 */
public class NeoCloseFileForWriteCommand extends Command implements UpdateCommand {
	private static final long serialVersionUID = 1L;

	public static final String TAG = CloseFileCommand.class.getSimpleName();

	public static final int MESSAGE_ID = UpdateCommandEnum.CLOSE_FILE_CMD_ID.id;

	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.RAW_DATA;

	/**
	 * Handle of the file.
	 */
	private Long mFileHandle;

	public NeoCloseFileForWriteCommand(Long fileName) {
		mFileHandle = fileName;
	}

	/**
	 * This constructor leaves the handle null, so setFileHandle must be called before toByteArray,
	 * which unboxes the handle.
	 */
	public NeoCloseFileForWriteCommand() {
	}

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

		ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.SIZE / 8);
		// ByteBuffer writes big-endian and intValue keeps only the low 32 bits, so handle 5
		// becomes the bytes 00 00 00 05.
		byteBuffer.putInt(this.mFileHandle.intValue());

		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, byteBuffer.array(), mRoute);
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileHandle");
		return fieldNames;
	}
}
