/*
 * Builds a perform-command message that carries a mute-tone volume level as a single-byte payload.
 * A caller sets the level with the chained setter, usually from the nested enum's getValue().
 * toByteArray then packs that byte and passes it, with the message ID, the message type and the
 * inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class MuteToneVolumeCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteToneVolumeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_TONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	public static final int ASSOCIATED_EVENT_ID						 = 1024;
	public static final int ASSOCIATED_SETTING_ID					 = 1026;
	
	
	/**
	 * Boxed, so it stays null until set; toByteArray unboxes it, so calling that first throws
	 * NullPointerException.
	 */
	private Integer mMuteToneVolume;


	public MuteToneVolumeCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public MuteToneVolumeCommand setMuteToneVolume(Integer arg)
	{
		this.mMuteToneVolume = arg;
		return this;
	}
	
	public Integer getMuteToneVolume()
	{
		return mMuteToneVolume;
	}
	
	public HashSet<String> getRequiredFields()
	{
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		// Each string is the exact identifier of a field declared above, so keep them in step when
		// renaming a field.
		ArrayList<String> names = new ArrayList<String>();
		names.add("mMuteToneVolume");
		return names;
	}

	@Override
	public byte[] toByteArray()
	{
		
		int capacity = 
		                  1; // mMuteToneVolume (byte)
		ByteBuffer buffer = ByteBuffer.allocate(capacity);
		// byteValue keeps only the low 8 bits: VolumeStandard's 2 goes out as 0x02, and an
		// unchecked 258 would also become 0x02.
		buffer.put(mMuteToneVolume.byteValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

	/**
	 * Codes for the setter: pass getValue() rather than the constant, because the field is a plain
	 * Integer and nothing checks its range.
	 */
	public enum MuteToneVolume
	{
		VolumeOff(0),
		VolumeLow(1),
		VolumeStandard(2);
		
		int value;
		
		MuteToneVolume(int value)
		{
			this.value = value;	
		}
		
		public int getValue()
		{
			return value;
		}
	}
	

}
