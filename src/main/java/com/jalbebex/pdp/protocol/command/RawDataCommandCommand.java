/*
 * Builds a perform-command message with an empty payload. toByteArray allocates a zero-length
 * buffer, so MessageUtility.prepareMessage receives an empty byte array along with the command id,
 * message type and inherited mRoute. RawDataCommandResult uses the same command id and decodes a
 * length-prefixed byte payload.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class RawDataCommandCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = RawDataCommandCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.RAW_DATA_COMMAND;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	
	public RawDataCommandCommand(){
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
	 * Returns an empty list, since the command carries no fields; a fresh list is built on every
	 * call.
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
