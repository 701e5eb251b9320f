/*
 * Builds a perform-command message with no payload at all: toByteArray allocates a zero-length
 * buffer and hands its empty array to MessageUtility.prepareMessage along with the message ID,
 * type and inherited route. The command has no fields, so it needs no setup before serialising.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OTADFUReadyCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OTADFUReadyCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.OTA_DFU_READY;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	

	public OTADFUReadyCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public HashSet<String> getRequiredFields()
	{
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		// Returned empty, matching the absence of fields, rather than null.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}

	@Override
	public byte[] toByteArray()
	{
		
		int capacity = 
		                  0;
		// allocate(0) gives a valid zero-length array, so prepareMessage receives an empty payload
		// instead of null.
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}
