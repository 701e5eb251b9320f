/*
 * Builds a perform-command message with no payload at all. The command has no fields, so
 * getFieldNames returns an empty list. toByteArray allocates a zero-length buffer and hands its
 * empty array to MessageUtility.prepareMessage with the id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DeleteAllPairedDevicesCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DeleteAllPairedDevicesCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DELETE_ALL_PAIRED_DEVICES;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	public DeleteAllPairedDevicesCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	

	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		


		// Returned empty because the command carries no values.
		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int elementCount = 0;
		
		int bufferLength = 0;
		
		
		bufferLength += elementCount;
		
		// Allocating zero bytes still yields a non-null empty array, so prepareMessage receives a
		// payload of length 0 rather than null.
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}
}
