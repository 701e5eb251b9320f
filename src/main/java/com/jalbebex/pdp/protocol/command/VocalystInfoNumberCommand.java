/*
 * Builds a perform-command message that carries a phone number string. The payload holds a
 * two-byte character count followed by the string encoded as UCS-2. The buffer is sized before
 * encoding, and the result is wrapped by MessageUtility.prepareMessage with the fixed id, the
 * message type and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VocalystInfoNumberCommand extends Command {

	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VocalystInfoNumberCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOCALYST_INFO_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	public static final int ASSOCIATED_SETTING_ID = 2580;
	public static final int ASSOCIATED_EVENT_ID = 2582;
	
	private String mInfoPhoneNumber;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	public VocalystInfoNumberCommand setInfoPhoneNumber(String infoPhoneNumber) {
		mInfoPhoneNumber = infoPhoneNumber;
		return this;
	}

	/*
	 * Getters
	 */
	
	public String getInfoPhoneNumber() {
		return mInfoPhoneNumber;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		fieldNames.add("mInfoPhoneNumber");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		
		int size = 0;
		// Two bytes hold the count and two bytes cover each character plus one spare character.
		// For "123" that is 2 + 4 * 2 = 10 bytes. Bytes left unwritten stay zero because allocate
		// zero-fills and array() returns the whole buffer. A null number throws
		// NullPointerException here.
		size += 2 + (mInfoPhoneNumber.length() + 1) * 2;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		
		//Add the number of CHARs in the string, then add the string itself
		byteBuffer.putShort((short)mInfoPhoneNumber.length());
		
		try {
			// The count is written with putShort in big-endian order, and a length above 32767
			// wraps when cast to short.
			byteBuffer.put(mInfoPhoneNumber.getBytes("UCS-2"));
		} catch (UnsupportedEncodingException e) {
			// If the encoding is unavailable, the error is only logged. The message is still sent,
			// holding the count followed by zero bytes.
			Log.e(TAG, "", e);
		}
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
