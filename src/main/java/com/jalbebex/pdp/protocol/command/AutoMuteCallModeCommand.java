/*
 * Builds the perform-command message for one on/off mode. setAutoMuteCall stores the flag.
 * toByteArray converts it to one byte through MessageUtility.booleanToByte, then frames it with
 * the command id, message type and inherited route via MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AutoMuteCallModeCommand extends Command {

	public static final String TAG = AutoMuteCallModeCommand.class.getSimpleName();
	
	public static final int ASSOCIATED_EVENT_ID = 536;
	
	public static final int ASSOCIATED_SETTING_ID = 538;
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.AUTO_MUTE_CALL_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The only payload value. It is null until the setter is called.
	 */
	private Boolean mAutoMuteCall;
	
	public AutoMuteCallModeCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public AutoMuteCallModeCommand setAutoMuteCall (Boolean autoMuteCall) {
		mAutoMuteCall = autoMuteCall;
		return this;
	}
	
	public Boolean getAutoMuteCall() {
		return mAutoMuteCall;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		// The string matches the private field's name exactly, so renaming the field means
		// updating this string too.
		fieldNames.add("mAutoMuteCall");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		int size = 1;
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		payload.put(MessageUtility.booleanToByte(mAutoMuteCall));		
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
