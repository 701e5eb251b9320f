package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Supported Manufacturing Interface Message IDs messages
 */
public class SupportedManufacturingInterfaceMessageIDsCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = SupportedManufacturingInterfaceMessageIDsCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new SupportedManufacturingInterfaceMessageIDs Command.
	 */
	public SupportedManufacturingInterfaceMessageIDsCommand() {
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
		// Returns null rather than an empty set, because there are no fields to require.
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		// Empty list, matching the empty payload in toByteArray.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}

	/**
	 * Build a byte array from a SupportedManufacturingInterfaceMessageIDsCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// There are no fields, so the payload is a zero-length array and the message ID alone
		// carries the request.
		ByteBuffer buffer = ByteBuffer.allocate(0);



		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}
