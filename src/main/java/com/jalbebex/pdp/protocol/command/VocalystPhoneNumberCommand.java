/*
 * Builds a perform-command message that carries a phone number. The payload is a two-byte
 * character count followed by the number's UCS-2 bytes. toByteArray sizes the buffer from the
 * string length, fills it and passes it to MessageUtility.prepareMessage with the fixed id, the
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

public class VocalystPhoneNumberCommand extends Command {
	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VocalystPhoneNumberCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOCALYST_PHONE_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	public static final int ASSOCIATED_SETTING_ID = 2576;
	public static final int ASSOCIATED_EVENT_ID = 2578;
	
	private String mVocalystPhoneNumber;
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/*
	 * Setters
	 */

	public VocalystPhoneNumberCommand setVocalystPhoneNumber(String vocalystPhoneNumber) {
		mVocalystPhoneNumber = vocalystPhoneNumber;
		return this;
	}

	/*
	 * Getters
	 */
	
	public String getVocalystPhoneNumber() {
		return mVocalystPhoneNumber;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		fieldNames.add("mVocalystPhoneNumber");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		//2 bytes - number of chars in the number string
		//2 x n bytes - UCS-2 bytes

		int size = 0;
		// The size reserves one character slot more than the string needs. For "5551234" it is 2 +
		// 8 * 2 = 18 bytes. Any slot the encoder does not fill stays zero in the returned array. A
		// null number throws NullPointerException.
		size += 2 + (mVocalystPhoneNumber.length() + 1) * 2;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		
		//Add the number of CHARs in the string, then add the string itself
		byteBuffer.putShort((short)mVocalystPhoneNumber.length());
		
		try {
			// The short count is written before this call and is big-endian, ByteBuffer's default,
			// so the receiver reads the length first.
			byteBuffer.put(mVocalystPhoneNumber.getBytes("UCS-2"));
		} catch (UnsupportedEncodingException e) {
			// A failed encoding is logged and not rethrown, so the message still goes out with
			// only the count and zero-filled bytes.
			Log.e(TAG, "", e);
		}
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
