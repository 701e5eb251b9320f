/*
 * Builds the perform-command message that carries a single on/off flag. The chained setter stores
 * a Boolean, and toByteArray turns it into one payload byte. The byte is framed by
 * MessageUtility.prepareMessage with the command id and the route inherited from Command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AutoConnectToMobileModeCommand extends Command {

	public static final String TAG = AutoConnectToMobileModeCommand.class.getSimpleName();
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.AUTO_CONNECT_TO_MOBILE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setAutoConnect runs. toByteArray uses it directly, so the setter must come first.
	 */
	private Boolean mAutoConnect;
	
	public AutoConnectToMobileModeCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public AutoConnectToMobileModeCommand setAutoConnect (Boolean autoConnect) {
		mAutoConnect = autoConnect;
		return this;
	}
	
	public Boolean getAutoConnect() {
		return mAutoConnect;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mAutoConnect");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		int size = 1;
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		payload.put(MessageUtility.booleanToByte(mAutoConnect));		
		
		// The buffer is full after its single put, so array() returns exactly the one-byte payload
		// that prepareMessage wraps.
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
