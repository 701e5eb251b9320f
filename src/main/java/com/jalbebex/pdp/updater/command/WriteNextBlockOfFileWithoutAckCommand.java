package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Command to write next block of file into the buffer allocated. no ack is
 * returned from this command
 */
public class WriteNextBlockOfFileWithoutAckCommand extends Command implements
		UpdateCommand {
	/**
	 * Must equal the id of WRITE_NEXT_BLOCK_OF_FILE__WITHOUT_ACK_CMD_ID in UpdateCommandEnum,
	 * since it is not read from there.
	 */
	public static final int MESSAGE_ID = 9;
	private static final long serialVersionUID = 1L;

	public static final String TAG = CloseFileCommand.class.getSimpleName();
	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
	Long mFileHandle; // Handle of the opened file.
	Long mOffset; // Offset from the begining of the file, the modification
					// will be applied to the file.
	Long mBlockSize; // length of the data to modify.
	byte[] mData; // Data to be replaced in the file.

	public WriteNextBlockOfFileWithoutAckCommand(Long aFileHandle,
			Long aOffset, Long aLength, byte[] aData) {
		mFileHandle = aFileHandle;
		mOffset = aOffset;
		mBlockSize = aLength;
		mData = aData;
	}

	public byte[] getData() {
		return mData;
	}

	public void setData(byte[] aData) {
		mData = aData;
	}

	public Long getBlockSize() {
		return mBlockSize;
	}

	public void setBlockSize(Long aLength) {
		mBlockSize = aLength;
	}

	public Long getFileHandle() {
		return mFileHandle;
	}

	public void setFileHandle(Long aFileHandle) {
		mFileHandle = aFileHandle;
	}

	public Long getOffset() {
		return mOffset;
	}

	public void setOffset(Long aOffset) {
		mOffset = aOffset;
	}

	public WriteNextBlockOfFileWithoutAckCommand() {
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
		buffer.append(WriteNextBlockOfFileWithoutAckCommand.class
				.getSimpleName());
		// Long.toHexString unboxes mOffset, so an unset offset is printed as null.
		buffer.append(" offSet "
				+ (mOffset == null ? "null" : Long.toHexString(mOffset)));
		return buffer.toString();
	}

	@Override
	public byte[] toByteArray() {
		// Same layout as WriteNextBlockOfFileCommand; only the message id differs. For example, a
		// 128-byte block gives 4 + 8 + 128 = 140 bytes.
		int length = 4 + 8 + mBlockSize.intValue();
		ByteBuffer buffer = ByteBuffer.allocate(length);
		buffer.putInt(mFileHandle.intValue());
		// Only the low 32 bits of offset and block size are sent.
		buffer.putInt(mOffset.intValue());
		buffer.putInt(mBlockSize.intValue());
		// mData must be exactly mBlockSize bytes. A longer array overflows; a shorter one leaves
		// zero padding.
		buffer.put(mData);
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE,
				buffer.array(), mRoute);
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mFileHandle");
		fieldNames.add("mOffset");
		fieldNames.add("mBlockSize");
		fieldNames.add("mData");
		return fieldNames;
	}

}
