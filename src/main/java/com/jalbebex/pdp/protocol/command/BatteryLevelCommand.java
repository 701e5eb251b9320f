/*
 * Builds the perform-command message that carries one enable flag. setEnable stores the Boolean.
 * toByteArray writes it as a single byte via MessageUtility.booleanToByte and frames it with the
 * command id, message type and inherited route through MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class BatteryLevelCommand extends Command {

	public static final String TAG = BatteryLevelCommand.class.getSimpleName();
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.BATTERY_LEVEL;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setEnable is called, and read without a check when the message is built.
	 */
	private Boolean mEnable;
	
	public BatteryLevelCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public BatteryLevelCommand setEnable (Boolean enable) {
		mEnable = enable;
		return this;
	}
	
	public Boolean getEnable() {
		return mEnable;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mEnable");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		int size = 1;
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		// The one-byte buffer is exactly filled, so array() returns the complete payload.
		payload.put(MessageUtility.booleanToByte(mEnable));		
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
