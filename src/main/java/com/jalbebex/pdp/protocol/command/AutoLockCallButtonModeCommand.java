/*
 * Builds the message that switches one device mode on or off. The Boolean set through the chained
 * setter becomes a single payload byte. That byte is framed by MessageUtility.prepareMessage with
 * the command id, the perform-command type and the route inherited from Command. The class also
 * exposes two public numeric constants next to its message id.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AutoLockCallButtonModeCommand extends Command {

	public static final String TAG = AutoLockCallButtonModeCommand.class.getSimpleName();
	
	public static final int ASSOCIATED_EVENT_ID = 528;
	
	public static final int ASSOCIATED_SETTING_ID = 530;
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.AUTO_LOCK_CALL_BUTTON_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	private Boolean mAutoLockCallButton;
	
	public AutoLockCallButtonModeCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/**
	 * Returns this so calls can chain, for example new
	 * AutoLockCallButtonModeCommand().setAutoLockCallButton(true).toByteArray().
	 */
	public AutoLockCallButtonModeCommand setAutoLockCallButton (Boolean autoLockCallButton) {
		mAutoLockCallButton = autoLockCallButton;
		return this;
	}
	
	public Boolean getAutoLockCallButton() {
		return mAutoLockCallButton;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mAutoLockCallButton");
		return fieldNames;
	}
	
	/**
	 * Call this only after the setter: the field starts null and is passed unchecked into the
	 * one-byte payload.
	 */
	public byte[] toByteArray() {
		int size = 1;
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		payload.put(MessageUtility.booleanToByte(mAutoLockCallButton));		
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
