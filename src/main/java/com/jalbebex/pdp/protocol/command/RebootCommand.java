/*
 * Builds the reboot perform-command message, which carries no payload. toByteArray allocates a
 * zero-length buffer and passes its empty array, with the command id, message type and inherited
 * mRoute, to MessageUtility.prepareMessage, so the output depends only on those values.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class RebootCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = RebootCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.REBOOT;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	public RebootCommand(){
		super();
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public HashSet<String> getRequiredFields(){
		return null;
	}
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		// Stays zero because there are no fields to size; ByteBuffer.allocate(0) is valid and
		// yields an empty array.
		int maxNumOfBytes = 0;
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
}
