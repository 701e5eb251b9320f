/*
 * Builds a perform-command message whose payload is a single on/off byte.
 * setVoiceRecognitionEventEnable stores a Boolean, and toByteArray turns it into one byte through
 * MessageUtility.booleanToByte. The byte is then wrapped with the fixed id, the message type and
 * the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoiceRecognitionTestEventModeCommand extends Command {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Used to enable or disable a voice recognition test firing.
	 */
	public static final String TAG = VoiceRecognitionTestEventModeCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOICE_RECOGNITION_TEST_EVENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Boolean mVoiceRecognitionEventEnable;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	public VoiceRecognitionTestEventModeCommand setVoiceRecognitionEventEnable(Boolean voiceRecognitionEventEnable) {
		mVoiceRecognitionEventEnable = voiceRecognitionEventEnable;
		return this;
	}
	
	/*
	 * Getters
	 */

	public Boolean getVoiceRecognitionEventEnable() {
		return mVoiceRecognitionEventEnable;
	}
	
	public HashSet<String> getRequiredFields() {
		// Returns null rather than a set, so no field is reported as required.
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		// Spelled exactly like the private field's declared name.
		fieldNames.add("mVoiceRecognitionEventEnable");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// The one-byte buffer takes just this flag. The boxed value goes straight to
		// booleanToByte, so its handling of null decides what an unset field sends.
		byteBuffer.put(MessageUtility.booleanToByte(mVoiceRecognitionEventEnable));
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
