package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * use this command to configure the blade to work in an exclusive
 */
public class SpokenAnswerIgnorePromptModeCommand extends Command {
	public static final String TAG = SpokenAnswerIgnorePromptModeCommand.class
			.getSimpleName();
	private static final long serialVersionUID = 1L;

	/**
	 * The associated setting ID
	 */
	public static final int ASSOCIATED_SETTING_ID = 2608;

	/**
	 * An asynchronous event, notifying current status of the mode will be generated.
	 * The event ID is (2606). The Event payload will be also the Current Value - as read from the 2608 configuration parameter
	 */
	public static final int ASSOCIATED_EVENT_ID = 2606;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/** Turns the mode on ( true ) or off ( false ) */
	private Boolean mEnable;

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Turns the mode on ( true ) or off ( false )
	 * @param value new value
	 */
	public SpokenAnswerIgnorePromptModeCommand setEnable(Boolean value) {
		mEnable = value;
		return this;
	}

	/**
	 * The current mode status.
	 * @return enabled or disabled
	 */
	public Boolean getEnable() {
		return mEnable;
	}

	/**
	 * Returns null rather than an empty set, so callers must check before iterating.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		// The name must match the private field mEnable, not the setter parameter name value.
		ArrayList<String> fields = new ArrayList<String>();
		fields.add("mEnable");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// The payload is the one byte that booleanToByte makes from mEnable, so set the mode flag
		// before serializing.
		ByteBuffer data = ByteBuffer
				.allocate(1);

		data.put(MessageUtility.booleanToByte(mEnable));

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};
}
