package com.jalbebex.pdp.updater.neo.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;
import com.jalbebex.pdp.updater.command.CloseFileCommand;
import com.jalbebex.pdp.updater.command.UpdateCommandEnum;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * This command is used to write Neo's firmware file into Neo's file system.
 * 
 */
public class NeoWriteNextBlockOfFileCommand extends Command implements UpdateCommand {

	private static final long serialVersionUID = 1L;

	/**
	 * String to log.
	 */
	public static final String TAG = CloseFileCommand.class.getSimpleName();

	/**
	 * Message id to identify.
	 * {@link UpdateCommandEnum#WRITE_NEXT_BLOCK_OF_FILE_CMD_ID}
	 */
	public static final int MESSAGE_ID = UpdateCommandEnum.WRITE_NEXT_BLOCK_OF_FILE_CMD_ID.id;

	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.RAW_DATA;

	/**
	 * Handle of the file inside Neo where data is written at the specified
	 * offset.
	 */
	Long mFileHandle;

	/**
	 * Offset of the file data from where to start writing.
	 */
	Long mOffset;

	/**
	 * The actual block size.
	 */
	Long mBlockSize;

	/**
	 * The data to be written to the file.
	 */
	byte[] mData;

	/**
	 * Constructor for NeoWriteNextBlockOfFileCommand.
	 * 
	 * @param fileHandle
	 *            Handle of the file inside Neo where data is written at the
	 *            specified offset.
	 * @param offset
	 *            Offset of the file data from where to start writing.
	 * @param blockSize
	 *            The actual block size.
	 * @param data
	 *            Data to be written.
	 */
	public NeoWriteNextBlockOfFileCommand(Long fileHandle, Long offset, Long blockSize, byte[] data) {
		super();
		mFileHandle = fileHandle;
		mOffset = offset;
		mBlockSize = blockSize;
		// The array is kept as given, not copied, so a caller must not reuse it while the command
		// is queued. NeoFileUploader passes a fresh copy for each block.
		mData = data;
	}

	/**
	 * @return the mData
	 */
	public byte[] getData() {
		return mData;
	}

	/**
	 * @param data
	 *            the mData to set
	 */
	public void setData(byte[] data) {
		this.mData = data;
	}

	/**
	 * @return the mBlockSize
	 */
	public Long getBlockSize() {
		return mBlockSize;
	}

	/**
	 * @param blockSize
	 *            the mBlockSize to set
	 */
	public void setBlockSize(Long blockSize) {
		this.mBlockSize = blockSize;
	}

	/**
	 * @return the mFileHandle
	 */
	public Long getFileHandle() {
		return mFileHandle;
	}

	/**
	 * @param fileHandle
	 *            the mFileHandle to set
	 */
	public void setFileHandle(Long fileHandle) {
		this.mFileHandle = fileHandle;
	}

	/**
	 * @return the mOffset
	 */
	public Long getOffset() {
		return mOffset;
	}

	/**
	 * @param offset
	 *            the mOffset to set
	 */
	public void setOffset(Long offset) {
		this.mOffset = offset;
	}

	/**
	 * Constructor to deserializer.
	 */
	public NeoWriteNextBlockOfFileCommand() {
		// Leaves every field null, and all must be set before toByteArray unboxes them.
		super();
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
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(WriteNextBlockOfFileCommand.class.getSimpleName());
		// The offset is printed in hex, so 4096 shows as "1000"; an unset offset is printed as null.
		buffer.append(" offSet "
				+ (mOffset == null ? "null" : Long.toHexString(mOffset)));
		return buffer.toString();
	}

	@Override
	public byte[] toByteArray() {

		// 12 header bytes plus the block size, so a 256-byte block makes 268 bytes. mBlockSize
		// must equal mData.length. Longer data overflows the buffer, and shorter data leaves zero
		// padding that the device would receive.
		ByteBuffer byteBuffer = ByteBuffer.allocate((Integer.SIZE / 8) * 3 + mBlockSize.intValue());

		// Field order is handle, offset, block size, then data, each int big-endian with only its
		// low 32 bits.
		byteBuffer.putInt(mFileHandle.intValue());
		byteBuffer.putInt(mOffset.intValue());
		byteBuffer.putInt(mBlockSize.intValue());
		byteBuffer.put(mData);

		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, byteBuffer.array(),
				mRoute);

	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileHandle");
		fieldNames.add("mOffset");
		fieldNames.add("mBlockSize");
		// Listed in the same order as they are written into the payload.
		fieldNames.add("mData");
		return fieldNames;
	}

}
