package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * In case the device supports a higher precision scale, the device should map
 * the percentage to the closest valid side tone value and operate according to
 * that. The device should respond according to the higher precision scale.
 */
public class SideToneLevelCommand extends Command {
	public static final String TAG = SideToneLevelCommand.class.getSimpleName();
	private static final long serialVersionUID = 1L;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SIDE_TONE_LEVEL;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * value between 0 to 100 in 1% resolution
	 */
	private Integer mLevel;

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * value between 0 to 100 in 1% resolution.
	 *
	 * @param mLevel
	 *            the new level
	 */
	public SideToneLevelCommand setLevel(Integer mLevel) {
		this.mLevel = mLevel;
		return this;
	}

	/**
	 * value between 0 to 100 in 1% resolution.
	 *
	 * @return the level
	 */
	public Integer getLevel() {
		return mLevel;
	}

	/**
	 * Returns null rather than an empty set.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add("mLevel");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// The payload is one byte. mLevel must be non-null because it is unboxed.
		ByteBuffer data = ByteBuffer.allocate(1);

		// byteValue keeps only the low 8 bits. Levels 0 to 100 pass through unchanged, while 300
		// would be sent as 44.
		data.put(mLevel.byteValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};
}
