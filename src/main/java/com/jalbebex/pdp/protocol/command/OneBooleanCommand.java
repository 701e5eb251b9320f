/*
 * Builds a perform-command message carrying one Boolean as a single byte. This is the general form
 * of the flag commands: set the value, then toByteArray converts it with
 * MessageUtility.booleanToByte and passes the one-byte payload, message ID, type and inherited
 * route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneBooleanCommand extends Command
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneBooleanCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_BOOLEAN;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	
	/**
	 * Null until setValue is called; it is only read when toByteArray runs.
	 */
	private Boolean mValue;


	public OneBooleanCommand()
	{
		
	}

	@Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	public OneBooleanCommand setValue(Boolean arg)
	{
		this.mValue = arg;
		return this;
	}
	
	public Boolean getValue()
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
          // Encoding goes through the shared helper so this command and
          // NotificationTonesModeCommand produce the same byte for the same flag.
          buffer.put(MessageUtility.booleanToByte(mValue));
          return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
  }


	
	

}
