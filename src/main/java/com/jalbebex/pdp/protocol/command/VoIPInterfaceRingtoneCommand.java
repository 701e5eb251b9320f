/*
 * Builds a perform-command message whose payload is one ringtone byte. The value is set with the
 * chaining setter, and toByteArray wraps it with the fixed id, the message type and the inherited
 * mRoute through MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoIPInterfaceRingtoneCommand extends Command {
	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VoIPInterfaceRingtoneCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOIP_INTERFACE_RINGTONE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Integer mRingTone;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	public VoIPInterfaceRingtoneCommand setRingTone(Integer ringTone) {
		mRingTone = ringTone;
		return this;
	}
	
	/*
	 * Getters
	 */
	
	public Integer getRingTone() {
		return mRingTone;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		// The string matches the private field's declared name character for character.
		fieldNames.add("mRingTone");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// Only the low eight bits are sent, so 256 becomes 0. A ringtone that was never set makes
		// this unboxing throw NullPointerException.
		byteBuffer.put(mRingTone.byteValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
