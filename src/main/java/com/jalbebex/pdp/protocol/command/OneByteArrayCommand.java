/*
 * Builds a perform-command message carrying a length-prefixed byte array. toByteArray writes the
 * array length as a big-endian short, then copies each byte, and passes the buffer to
 * MessageUtility.prepareMessage with the message ID, type and inherited route. The value must be
 * set first, because its length is read without a null check.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneByteArrayCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneByteArrayCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_BYTE_ARRAY;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * The setter keeps the caller's array reference, so later edits to that array change what
	 * toByteArray sends.
	 */
	private byte[] mValue;


	public OneByteArrayCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public OneByteArrayCommand setValue(byte[] arg)
	{
		this.mValue = arg;
		return this;
	}
	
	public byte[] getValue()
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
		
		// Worked example: a 3-byte value gives 0 + 2 + 3 = 5 bytes, namely 00 03 then the three
		// bytes; an empty array gives just 00 00.
		int capacity = 
		                  0 + // mValue (byte[])
		                  2 + mValue.length; // mValue
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		// The length is cast to short, so arrays past 32767 bytes get a wrapped prefix, e.g. 32768
		// becomes -32768.
		buffer.putShort((short) mValue.length);
		for(byte b : mValue)
		{
			buffer.put(b);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}


	
	

}
