/*
 * Builds the perform-command message that carries a WFP header byte array as a length-prefixed
 * payload. The payload is a two-byte big-endian count followed by the bytes themselves, and
 * MessageUtility.prepareMessage wraps it with the command id, message type and inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PrepareForImageCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = PrepareForImageCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.PREPARE_FOR_IMAGE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private byte[] mWFPHeader;
	
	public PrepareForImageCommand(){
		super();
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public PrepareForImageCommand setWFPHeader(byte[] WFPHeader){
		this.mWFPHeader = WFPHeader;
		return this;
	}
	public byte[] getWFPHeader(){
		return mWFPHeader;
	}
	public HashSet<String> getRequiredFields(){
		return null;
	}
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mWFPHeader");
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		int maxNumOfBytes = 0;
		//compute size of mWFPHeader
		
		maxNumOfBytes += (2 + mWFPHeader.length);
		// The buffer holds exactly the two length bytes plus the header bytes, so a 5-byte header
		// gives a 7-byte payload. The header must be non-null before this runs.
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		// The cast keeps the low 16 bits of the length, so the prefix matches the number of bytes
		// written only for headers of up to 65535 bytes.
		byteBuffer.putShort((short)mWFPHeader.length);
		// Each byte is widened to int in the loop variable and cast back to byte, which leaves its
		// value unchanged.
		for (int tmpmWFPHeader : mWFPHeader){
			byteBuffer.put((byte)tmpmWFPHeader);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
}
