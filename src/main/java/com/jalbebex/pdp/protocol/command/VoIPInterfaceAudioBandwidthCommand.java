/*
 * Builds a perform-command message whose payload is one bandwidth byte. The caller sets the value
 * through the chaining setter and then calls toByteArray. That method packs the byte and passes it
 * to MessageUtility.prepareMessage together with the fixed message id, the message type and the
 * inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VoIPInterfaceAudioBandwidthCommand extends Command {

	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VoIPInterfaceAudioBandwidthCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOIP_INTERFACE_AUDIO_BANDWIDTH;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Integer mBandwidth;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/*
	 * Setters
	 */
	
	public VoIPInterfaceAudioBandwidthCommand setBandwidth(Integer bandwidth) {
		mBandwidth = bandwidth;
		return this;
	}

	/*
	 * Getters
	 */
	
	public Integer getBandwidth() {
		return mBandwidth;
	}
	
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set, so no field is reported as required.
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		fieldNames.add("mBandwidth");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// byteValue keeps only the low eight bits, so 300 is sent as 44 and -1 as 0xFF. If
		// setBandwidth was never called, unboxing the null field throws NullPointerException.
		byteBuffer.put(mBandwidth.byteValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
