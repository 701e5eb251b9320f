package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The Class SetIDWriteModeCommand.
 */
public class SetIDWriteModeCommand extends Command {
	public static final String TAG = SetIDWriteModeCommand.class.getSimpleName();
	private static final long serialVersionUID = 1L;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SET_ID_WRITE_MODE;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * Enable.
	 */
	private Boolean mEnable;

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Enable.
	 *
	 * @param mEnable
	 *            the new enable
	 */
	public SetIDWriteModeCommand setEnable(Boolean mEnable) {
		this.mEnable = mEnable;
		return this;
	}

	/**
	 * Enable.
	 *
	 * @return the enable
	 */
	public Boolean getEnable() {
		return mEnable;
	}

	/**
	 * Returns null rather than an empty set, so callers must handle null.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add("mEnable");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// The payload is the single byte that booleanToByte makes from mEnable, so set the flag
		// before serializing.
		ByteBuffer data = ByteBuffer.allocate(1);

		data.put(MessageUtility.booleanToByte(mEnable));

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};
}
