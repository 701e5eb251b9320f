/*
 * Builds a perform-command message that takes no parameters. toByteArray frames a zero-length
 * payload with the command id, the message type and the inherited route through
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class BLEAdvertCommand extends Command {

	public static final String TAG = BLEAdvertCommand.class.getSimpleName();
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.BLE_ADVERT;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	public BLEAdvertCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	/**
	 * Returns an empty list because the command has no fields.
	 */
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		// Allocating zero bytes gives an empty array, so the framed message holds only what
		// prepareMessage adds.
		int size = 0;
		ByteBuffer payload = ByteBuffer.allocate(size);		 				
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
