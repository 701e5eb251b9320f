/*
 * Builds a perform-command message whose payload is one byte holding a channel count. setChannels
 * stores it, and toByteArray wraps the single byte with the fixed id, the message type and the
 * inherited mRoute through MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoIPMaximumAudioChannelsCommand extends Command {
	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VoIPMaximumAudioChannelsCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOIP_MAXIMUM_AUDIO_CHANNELS;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Integer mChannels;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	public VoIPMaximumAudioChannelsCommand setChannels(Integer channels) {
		mChannels = channels;
		return this;
	}
	
	/*
	 * Getters
	 */

	public Integer getChannels() {
		return mChannels;
	}
	
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set, so no field is marked as required.
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		fieldNames.add("mChannels");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
	
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// Only the low eight bits of the count survive, so 258 is sent as 2. An unset field throws
		// NullPointerException on unboxing.
		byteBuffer.put(mChannels.byteValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
