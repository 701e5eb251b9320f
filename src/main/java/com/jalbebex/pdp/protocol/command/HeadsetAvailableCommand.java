/*
 * Builds a command with no payload. It declares no fields, getFieldNames returns an empty list,
 * and toByteArray passes a zero-length array to MessageUtility.prepareMessage along with the fixed
 * id, the perform-command type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [Headset Available]
 * Type: PERFORM_COMMAND_TYPE
 */
public class HeadsetAvailableCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetAvailableCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.HEADSET_AVAILABLE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Returns null rather than an empty set, so a caller must check for null before iterating.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			 );
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
