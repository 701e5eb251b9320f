/*
 * Builds the perform-command message for one on/off mode. The Boolean is stored by the chained
 * setter. toByteArray writes it as a single byte and frames it through
 * MessageUtility.prepareMessage with the command id, message type and the route inherited from
 * Command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AutoTransferCallModeCommand extends Command {

	public static final String TAG = AutoTransferCallModeCommand.class.getSimpleName();
	
	public static final int ASSOCIATED_EVENT_ID = 524;
	
	public static final int ASSOCIATED_SETTING_ID = 526;
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.AUTO_TRANSFER_CALL_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the requested mode. toByteArray reads it as is, so it must be set first.
	 */
	private Boolean mAutoTransferCall;
	
	public AutoTransferCallModeCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public AutoTransferCallModeCommand setAutoTransferCall (Boolean autoTransferCall) {
		mAutoTransferCall = autoTransferCall;
		return this;
	}
	
	public Boolean getAutoTransferCall() {
		return mAutoTransferCall;
	}
	
	/**
	 * Returns null, not an empty set; callers iterating over it must check first.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mAutoTransferCall");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		int size = 1;
		// A single byte carries the whole payload: the flag converted by booleanToByte.
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		payload.put(MessageUtility.booleanToByte(mAutoTransferCall));		
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
