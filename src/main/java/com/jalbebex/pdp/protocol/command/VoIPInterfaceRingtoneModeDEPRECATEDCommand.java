/*
 * Builds a perform-command message under the deprecated ringtone-mode id, whose payload is one
 * integer byte rather than a Boolean. setRingtonePlay stores the value, and toByteArray packs it
 * and wraps it with the fixed id, the message type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoIPInterfaceRingtoneModeDEPRECATEDCommand extends Command {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Enable the functionality to deliver a ringtone from the headset
	 */
	public static final String TAG = VoIPInterfaceRingtoneModeDEPRECATEDCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOIP_INTERFACE_RINGTONE_MODE_DEPRECATED;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Integer mRingtonePlay;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	public VoIPInterfaceRingtoneModeDEPRECATEDCommand setRingtonePlay(Integer ringtonePlay) {
		mRingtonePlay = ringtonePlay;
		return this;
	}
	
	/*
	 * Getters
	 */

	public Integer getRingtonePlay() {
		return mRingtonePlay;
	}
	
	public HashSet<String> getRequiredFields() {
		// Returns null, so no field is reported as required.
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		fieldNames.add("mRingtonePlay");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// byteValue truncates to the low eight bits, so 257 is sent as 1. If setRingtonePlay was
		// never called, unboxing null throws NullPointerException.
		byteBuffer.put(mRingtonePlay.byteValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
