/*
 * Builds a perform-command message that asks for a block of bytes to be stored under a numeric
 * token. The payload is the token as a 2-byte short, then the data length as a 2-byte short, then
 * the data itself, all in ByteBuffer's default big-endian order. Both setters must be called
 * before toByteArray, since it unboxes the token and reads the array's length.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class NonvolatileStorageDataCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = NonvolatileStorageDataCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.NONVOLATILE_STORAGE_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	/**
	 * Usually a NvsTokenId getValue(); it is written as a short, so only the low 16 bits survive.
	 */
	private Integer mNvsTokenId;

	/**
	 * The setter stores the caller's array reference, so changes made to that array before
	 * toByteArray show up in the payload.
	 */
	private byte[] mDataToStore;


	public NonvolatileStorageDataCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public NonvolatileStorageDataCommand setNvsTokenId(Integer arg)
	{
		this.mNvsTokenId = arg;
		return this;
	}
	
	public Integer getNvsTokenId()
	{
		return mNvsTokenId;
	}
	public NonvolatileStorageDataCommand setDataToStore(byte[] arg)
	{
		this.mDataToStore = arg;
		return this;
	}
	
	public byte[] getDataToStore()
	{
		return mDataToStore;
	}
	
	public HashSet<String> getRequiredFields()
	{
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		ArrayList<String> names = new ArrayList<String>();
		names.add("mNvsTokenId");
		names.add("mDataToStore");
		return names;
	}

	@Override
	public byte[] toByteArray()
	{
		
		// Worked example: token 2 with 3 data bytes gives 2 + 2 + 3 = 7 bytes, laid out as 00 02,
		// 00 03, then the three data bytes.
		int capacity = 
		                  2 + // mNvsTokenId (short)
		                  2 + mDataToStore.length; //mDataToStore
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		buffer.putShort(mNvsTokenId.shortValue());  
		// The cast wraps for arrays longer than 32767 bytes, e.g. 40000 is written as -25536,
		// while all 40000 bytes are still copied after it.
		buffer.putShort((short) mDataToStore.length);
		for(byte b : mDataToStore)
		{
			buffer.put(b);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

	/**
	 * Token codes run from 1 to 15 with no zero entry; the setter takes the int from getValue().
	 */
	public enum NvsTokenId
	{
		AudioPassDate(1),
		Barcode(2),
		GenesSerialNumber(3),
		PcbaManufacturer(4),
		PcbaPartNumber(5),
		ProgrammingPassDate(6),
		TattooSerialNumber(7),
		TattooBuildCode(8),
		UserPassDate(9),
		AcousticPassDate(10),
		ConnectorType(11),
		PartNumber(12),
		MicCalPassDate(13),
		AncCalPassDate(14),
		PreUserPassDate(15);
		
		int value;
		
		NvsTokenId(int value)
		{
			this.value = value;	
		}
		
		public int getValue()
		{
			return value;
		}
	}
	

}
