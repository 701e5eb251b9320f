/*
 * Builds an outgoing request for the one-byte-array setting with an empty body. toByteArray passes
 * the setting id, the request type, that zero-length payload and the inherited mRoute to
 * MessageUtility.prepareMessage and returns the bytes it assembles.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class OneByteArrayRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneByteArrayRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_BYTE_ARRAY;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id;}
	@Override
	public ArrayList<String> getFieldNames() {
		// Returns a newly created empty list, since no request fields exist.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}
	@Override
	public byte[] toByteArray() {
		
		// A zero-capacity buffer gives a zero-length payload.
		ByteBuffer buffer = ByteBuffer.allocate(0);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
}
