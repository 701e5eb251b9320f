/*
 * Builds a perform-command message carrying one 64-bit value. toByteArray writes the value with
 * ByteBuffer.putLong in big-endian order into an 8-byte buffer and passes it, with the message ID,
 * type and inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneLongCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneLongCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_LONG;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * Must be set before toByteArray, which unboxes it for putLong.
	 */
	private Long mValue;


	public OneLongCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public OneLongCommand setValue(Long arg)
	{
		this.mValue = arg;
		return this;
	}
	
	public Long getValue()
	{
		return mValue;
	}
	
	public HashSet<String> getRequiredFields()
	{
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		ArrayList<String> names = new ArrayList<String>();
		names.add("mValue");
		return names;
	}

	@Override
	public byte[] toByteArray()
	{
		
		int capacity = 
		                  8; // mValue (long)
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		// Big-endian, most significant byte first: 1 is written as seven 00 bytes followed by 01.
		buffer.putLong(mValue);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}


	
	

}
