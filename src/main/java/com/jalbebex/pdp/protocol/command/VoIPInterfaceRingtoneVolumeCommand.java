/*
 * Builds a perform-command message that carries a single ringtone volume byte. setVolume stores
 * the value, and toByteArray packs it into a one-byte payload. That payload goes to
 * MessageUtility.prepareMessage with the fixed id, the message type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoIPInterfaceRingtoneVolumeCommand extends Command {

	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VoIPInterfaceRingtoneVolumeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOIP_INTERFACE_RINGTONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Integer mVolume;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	public VoIPInterfaceRingtoneVolumeCommand setVolume(Integer volume) {
		mVolume = volume;
		return this;
	}
	
	/*
	 * Getters
	 */
	
	public Integer getVolume() {
		return mVolume;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		// Matches the declared name of the private field exactly.
		fieldNames.add("mVolume");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// Values outside the byte range are cut to their low eight bits, so 200 reads back as -56
		// in a signed byte. A null volume throws NullPointerException here.
		byteBuffer.put(mVolume.byteValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
