/*
 * Builds the wire message that sets one on/off mode on the device. A caller fills the Boolean
 * through the chained setter. toByteArray then packs it as a single payload byte and passes it to
 * MessageUtility.prepareMessage for framing, together with the command id, the perform-command
 * type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AutoAnswerOnDonModeCommand extends Command {

	public static final String TAG = AutoAnswerOnDonModeCommand.class.getSimpleName();
	
	public static final int ASSOCIATED_EVENT_ID = 516;
	
	public static final int ASSOCIATED_SETTING_ID = 518;
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.AUTO_ANSWER_ON_DON_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the requested mode. It stays null until setAnswerOnDon is called, and toByteArray
	 * reads it without any check.
	 */
	private Boolean mAnswerOnDon;
	
	public AutoAnswerOnDonModeCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public AutoAnswerOnDonModeCommand setAnswerOnDon (Boolean answerOnDon) {
		mAnswerOnDon = answerOnDon;
		return this;
	}
	
	public Boolean getAnswerOnDon() {
		return mAnswerOnDon;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mAnswerOnDon");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		// The payload is exactly one byte: the converted Boolean.
		int size = 1;
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		payload.put(MessageUtility.booleanToByte(mAnswerOnDon));		
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
