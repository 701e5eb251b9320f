/*
 * Builds a perform-command message carrying a length-prefixed list of 16-bit values. The caller
 * supplies an int array, and toByteArray writes its element count as a short and then each element
 * cast to a short. The buffer goes to MessageUtility.prepareMessage with the message ID, type and
 * inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneShortArrayCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneShortArrayCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_SHORT_ARRAY;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * Held as int[] for caller convenience, but each element travels as only 16 bits.
	 */
	private int[] mValue;


	public OneShortArrayCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public OneShortArrayCommand setValue(int[] arg)
	{
		this.mValue = arg;
		return this;
	}
	
	public int[] getValue()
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
		
		// Each element takes 2 bytes after the 2-byte count: {1, 2, 3} gives 2 + 6 = 8 bytes,
		// namely 00 03 00 01 00 02 00 03.
		int capacity = 
		                  0 + // mValue (int[])
		                  2 + 2*mValue.length; // mValue
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		buffer.putShort((short)mValue.length);
		for(int b : mValue)
		{
			// The cast keeps the low 16 bits, so 70000 is sent as 4464 and 65535 as FF FF (-1 as a
			// signed short).
			buffer.putShort((short)b);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}


	
	

}
