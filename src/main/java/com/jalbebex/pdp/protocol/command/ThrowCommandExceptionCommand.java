package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Throw Command Exception messages
 */
public class ThrowCommandExceptionCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = ThrowCommandExceptionCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.THROW_COMMAND_EXCEPTION;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new ThrowCommandException Command.
	 */
	public ThrowCommandExceptionCommand() {
		super();
	}

	/**
	 * Returns the Message ID that this Message encapsulates
	 * @return Message ID
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set, because there is nothing to require.
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		// Empty list, matching the field-less payload.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}

	/**
	 * Build a byte array from a ThrowCommandExceptionCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// There are no fields, so the payload is empty and only the message ID, type and route go
		// to prepareMessage.
		ByteBuffer buffer = ByteBuffer.allocate(0);



		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}
