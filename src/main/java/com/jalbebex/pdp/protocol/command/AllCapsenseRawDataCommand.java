/*
 * Builds a request with no payload for the ALL_CAPSENSE_RAW_DATA command as a perform-command
 * message. toByteArray passes an empty data array, the command id, the message type and the route
 * inherited from Command to MessageUtility.prepareMessage, which produces the final bytes.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Get all capsense sensor raw data.
 */
public class AllCapsenseRawDataCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AllCapsenseRawDataCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.ALL_CAPSENSE_RAW_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		// There are no settable fields, so the list stays empty.
		ArrayList<String> args = new ArrayList<>();
		return args;
	}

	@Override
	public byte[] toByteArray() {
		
		// allocate message size
		int size = 0;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size);

		// A size of zero gives an empty array, so the message carries only what prepareMessage
		// adds around the data.
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}
