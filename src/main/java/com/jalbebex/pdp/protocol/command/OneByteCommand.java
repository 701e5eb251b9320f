/*
 * Builds a perform-command message carrying one integer sent as a single byte. The caller sets an
 * Integer, and toByteArray truncates it with byteValue and passes the one-byte payload, message
 * ID, type and inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneByteCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneByteCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_BYTE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * Boxed and unset by default; toByteArray unboxes it, so it must be set first or a
	 * NullPointerException follows.
	 */
	private Integer mValue;


	public OneByteCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public OneByteCommand setValue(Integer arg)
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
		                  1; // mValue (byte)
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		// Values outside -128..127 wrap: 300 is sent as 44 (300 - 256), and 255 is sent as 0xFF,
		// which reads back as -1 if treated as signed.
		buffer.put(mValue.byteValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}


	
	

}
