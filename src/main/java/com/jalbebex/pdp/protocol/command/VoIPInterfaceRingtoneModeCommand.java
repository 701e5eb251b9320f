/*
 * Builds a perform-command message whose payload is a single on/off byte. setEnable stores a
 * Boolean, and toByteArray turns it into one byte through MessageUtility.booleanToByte. It then
 * wraps that byte with the fixed id, the message type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoIPInterfaceRingtoneModeCommand extends Command {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Enable the functionality to deliver a ringtone from the headset
	 */
	public static final String TAG = VoIPInterfaceRingtoneModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOIP_INTERFACE_RINGTONE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Boolean mEnable;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	public VoIPInterfaceRingtoneModeCommand setEnable(Boolean enable) {
		mEnable = enable;
		return this;
	}
	
	/*
	 * Getters
	 */

	public Boolean getEnable() {
		return mEnable;
	}
	
	public HashSet<String> getRequiredFields() {
		// Returns null instead of a set, so no field is listed as required.
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		fieldNames.add("mEnable");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
	
		int size = 0;
		// The payload size is fixed at one byte whatever the flag holds.
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// The flag goes to booleanToByte still boxed, so the result for an unset field depends on
		// that helper.
		byteBuffer.put(MessageUtility.booleanToByte(mEnable));
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
