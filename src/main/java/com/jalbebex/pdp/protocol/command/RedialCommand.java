/*
 * Builds the redial perform-command message with an empty payload. No setters exist, and
 * toByteArray passes a zero-length array, with the command id, message type and inherited mRoute,
 * to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class RedialCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = RedialCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.REDIAL;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	public RedialCommand(){
		super();
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public HashSet<String> getRequiredFields(){
		return null;
	}
	/**
	 * Returns a newly built empty list because the command holds no fields.
	 */
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		int maxNumOfBytes = 0;
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
}
