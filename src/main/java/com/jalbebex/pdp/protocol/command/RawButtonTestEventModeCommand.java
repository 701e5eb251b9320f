/*
 * Builds the perform-command message that turns a raw button test event mode on or off. The
 * chained setter stores the flag, and toByteArray encodes it as a one-byte payload through
 * MessageUtility.booleanToByte. MessageUtility.prepareMessage then wraps it with the command id,
 * message type and inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class RawButtonTestEventModeCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = RawButtonTestEventModeCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.RAW_BUTTONTEST_EVENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Boxed, so it starts as null until setRawButtonEventEnable is called; toByteArray passes it
	 * as it is to booleanToByte.
	 */
	private Boolean mRawButtonEventEnable;
	
	public RawButtonTestEventModeCommand(){
		super();
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public RawButtonTestEventModeCommand setRawButtonEventEnable(Boolean RawButtonEventEnable){
		this.mRawButtonEventEnable = RawButtonEventEnable;
		return this;
	}
	public Boolean getRawButtonEventEnable(){
		return mRawButtonEventEnable;
	}
	public HashSet<String> getRequiredFields(){
		return null;
	}
	/**
	 * Lists the single payload field by its member name, matching the one byte that toByteArray
	 * writes.
	 */
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mRawButtonEventEnable");
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		int maxNumOfBytes = 0;
		maxNumOfBytes += 1;
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		byteBuffer.put(MessageUtility.booleanToByte(mRawButtonEventEnable));
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
}
