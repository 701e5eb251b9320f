package com.jalbebex.pdp.updater.neo.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;
import com.jalbebex.pdp.updater.command.OpenFileForWriteCommand;
import com.jalbebex.pdp.updater.command.UpdateCommandEnum;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * This command is used to open file for write.
 * 
 */
public class NeoOpenFileForWriteCommand extends Command implements UpdateCommand {
	private static final long serialVersionUID = 1L;

	/**
	 * String to log.
	 */
	public static final String TAG = OpenFileForWriteCommand.class.getSimpleName();

	/**
	 * Message id to identify.
	 * {@link UpdateCommandEnum#OPEN_FILE_FOR_WRITE_CMD_ID}
	 */
	public static final int MESSAGE_ID = UpdateCommandEnum.OPEN_FILE_FOR_WRITE_CMD_ID.id;

	private static final int ENGINE_TYPE = UpdaterConstants.EngineType.RAW_DATA;

	/**
	 * Start at this point.
	 */
	Long mOffset;

	/**
	 * End at this point.
	 */
	Long mLength;

	/**
	 * Constructor for <code>NeoOpenFileForWriteCommand</code>.
	 * 
	 * @param offset
	 *            Start at this point.
	 * @param length
	 *            End at this point.
	 */
	public NeoOpenFileForWriteCommand(Long offset, Long length) {
		// Both values are sent as ints, so only their low 32 bits reach the device.
		mOffset = offset;
		mLength = length;
	}

	/**
	 * Constructor to deserializer.
	 */
	public NeoOpenFileForWriteCommand() {
		// Leaves offset and length null, and both must be set before toByteArray unboxes them.
		super();
	}

	/**
	 * @return the offSet
	 */
	public Long getOffset() {
		return mOffset;
	}

	/**
	 * @param offSet
	 *            the offSet to set
	 */
	public void setOffset(Long offSet) {
		this.mOffset = offSet;
	}

	/**
	 * @return the length
	 */
	public Long getLength() {
		return mLength;
	}

	/**
	 * @param length
	 *            the length to set
	 */
	public void setLength(Long length) {
		this.mLength = length;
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
		fieldNames.add("mOffset");
		fieldNames.add("mLength");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// 8-byte payload holding offset first, then length, each a big-endian int. Offset 16 with
		// length 256 gives 00 00 00 10 00 00 01 00.
		ByteBuffer byteBuffer = ByteBuffer.allocate((Integer.SIZE / 8) * 2);

		byteBuffer.putInt(mOffset.intValue());
		byteBuffer.putInt(mLength.intValue());

		// Sent to the RAW_DATA engine with this class's write message id.
		return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, byteBuffer.array(),
				mRoute);
	}

}
