/*
 * Builds the message that sets a single Boolean mode on the device. The value set through the
 * chained setter becomes a one-byte payload. MessageUtility.prepareMessage wraps that payload with
 * this class's command id, the perform-command type and the route inherited from Command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AutoPauseMediaModeCommand extends Command {

	public static final String TAG = AutoPauseMediaModeCommand.class.getSimpleName();
	
	public static final int ASSOCIATED_EVENT_ID = 520;
	
	public static final int ASSOCIATED_SETTING_ID = 522;
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.AUTO_PAUSE_MEDIA_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts null and is read unchecked by toByteArray, so set it before serializing.
	 */
	private Boolean mAutoPauseMedia;
	
	public AutoPauseMediaModeCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public AutoPauseMediaModeCommand setAutoPauseMedia (Boolean autoPauseMedia) {
		mAutoPauseMedia = autoPauseMedia;
		return this;
	}
	
	public Boolean getAutoPauseMedia() {
		return mAutoPauseMedia;
	}
	
	/**
	 * Returns null rather than an empty set, so callers must check for null before iterating.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mAutoPauseMedia");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		int size = 1;
		// One byte is enough because the payload holds only the converted flag.
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		payload.put(MessageUtility.booleanToByte(mAutoPauseMedia));		
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
