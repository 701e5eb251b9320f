/*
 * Builds a perform-command message that switches notification tones on or off with a single-byte
 * payload. The caller sets the Boolean flag, and toByteArray encodes it through
 * MessageUtility.booleanToByte and passes the result, with the message ID, type and inherited
 * route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class NotificationTonesModeCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = NotificationTonesModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.NOTIFICATION_TONES_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * Stays null until setEnable is called; the flag is read only when toByteArray runs.
	 */
	private Boolean mEnable;


	public NotificationTonesModeCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public NotificationTonesModeCommand setEnable(Boolean arg)
	{
		this.mEnable = arg;
		return this;
	}
	
	public Boolean getEnable()
	{
		return mEnable;
	}
	
	public HashSet<String> getRequiredFields()
	{
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		ArrayList<String> names = new ArrayList<String>();
		names.add("mEnable");
		return names;
	}

  @Override
  public byte[] toByteArray()
  {
          
          int capacity = 
                            1; // mEnable (byte)
          ByteBuffer buffer = ByteBuffer.allocate(capacity);
          // The byte value used for true and false is chosen by MessageUtility.booleanToByte.
          // Changing it there also changes OneBooleanCommand and any other caller.
          buffer.put(MessageUtility.booleanToByte(mEnable));
          return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
  }


	
	

}
