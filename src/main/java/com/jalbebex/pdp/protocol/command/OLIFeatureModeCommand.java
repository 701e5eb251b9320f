/*
 * Builds a perform-command message that sets a feature mode from a single integer code sent as one
 * byte. The caller passes a code, normally from the nested OLIEnable enum's getValue().
 * toByteArray truncates that code to a byte and passes it to MessageUtility.prepareMessage with
 * the message ID, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OLIFeatureModeCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OLIFeatureModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.OLI_FEATURE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * A plain Integer rather than the enum, so any value is accepted, and toByteArray throws
	 * NullPointerException if it is still null.
	 */
	private Integer mOLIEnable;


	public OLIFeatureModeCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public OLIFeatureModeCommand setOLIEnable(Integer arg)
	{
		this.mOLIEnable = arg;
		return this;
	}
	
	public Integer getOLIEnable()
	{
		return mOLIEnable;
	}
	
	public HashSet<String> getRequiredFields()
	{
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		ArrayList<String> names = new ArrayList<String>();
		names.add("mOLIEnable");
		return names;
	}

	@Override
	public byte[] toByteArray()
	{
		
		int capacity = 
		                  1; // mOLIEnable (byte)
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		// Only the low 8 bits are sent, so 1 becomes 0x01 and 257 would also become 0x01.
		buffer.put(mOLIEnable.byteValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

	/**
	 * enable is declared first but carries 1, so ordinal() and getValue() differ; always send
	 * getValue().
	 */
	public enum OLIEnable
	{
		enable(1),
		disable(0);
		
		int value;
		
		OLIEnable(int value)
		{
			this.value = value;	
		}
		
		public int getValue()
		{
			return value;
		}
	}
	

}
