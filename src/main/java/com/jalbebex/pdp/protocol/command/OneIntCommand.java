/*
 * Builds a perform-command message carrying one 32-bit integer. toByteArray writes the value with
 * ByteBuffer.putInt in the default big-endian order and passes those four bytes, with the message
 * ID, type and inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneIntCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneIntCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_INT;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * Unboxed by putInt, so leaving it null makes toByteArray throw NullPointerException.
	 */
	private Integer mValue;


	public OneIntCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public OneIntCommand setValue(Integer arg)
	{
		this.mValue = arg;
		return this;
	}
	
	public Integer getValue()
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
		                  4; // mValue (int)
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		// Big-endian: 258 is written as 00 00 01 02, and -1 as FF FF FF FF.
		buffer.putInt(mValue);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}


	
	

}
